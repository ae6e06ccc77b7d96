package app.cylenor.android;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import app.cylenor.android.core.Native;
import app.cylenor.android.ui.MainActivity;
import app.cylenor.android.ui.session.SessionActivity;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import kotlin.jvm.functions.Function1;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import unnamed.ActionEntry;
import unnamed.ConnectedState;
import unnamed.CoroutineUtils;
import unnamed.RemoteSession;
import unnamed.SessionInputView;
import unnamed.SemanticKeys;

/**
 * In a session with a host, the menu opens the touch-control profiles (game.json's defaults); a
 * button added in the touch editor, bound through the key sheet and moved by a finger is saved to
 * game.json; once the profile is started, pressing that button sends its key to the host; a custom
 * shortcut made in the shortcuts screen is saved to shortcuts.json.
 */
@RunWith(RobolectricTestRunner.class)
public class TouchProfilesTest {
    /** The phone's codecs, as on a device: the codec lists the app reads once are not left empty. */
    @Before
    public void phoneMedia() {
        DeviceMedia.install();
    }

    /** A host sharing a 1280x720 display with input under a fresh code, and the phone's session to it. */
    @SuppressWarnings("unchecked")
    private static SessionActivity openSession(long host) throws Exception {
        int code = 0;
        for (String e; code == 0 && (e = Native.hostPollEvent(host, 1000)) != null; ) {
            code = new JSONObject(e).optInt("code");
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (Object node : Screen.reachable(List.of(main.getWindow()))) {
            Object setText = Screen.config(node).get(SemanticKeys.SET_TEXT);
            if (setText != null) {
                ((Function1<Object, ?>) ((ActionEntry) setText).action).invoke(String.valueOf(code));
                break;
            }
        }
        ShadowLooper.idleMainLooper();
        Screen.click(main, "Connect");
        Intent started = Shadows.shadowOf(main).getNextStartedActivity();
        SessionActivity session = Robolectric.buildActivity(SessionActivity.class, started).setup().get();
        RemoteSession remote = (RemoteSession) CoroutineUtils.getApp().sessionStateFlow.delegate.getValue();
        for (int i = 0; i < 100 && remote.status.getValue() != ConnectedState.INSTANCE; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        return session;
    }

    private static void touch(SessionInputView view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
        ShadowLooper.idleMainLooper();
    }

    private static String file(Activity activity, String name) throws Exception {
        return new String(Files.readAllBytes(new File(activity.getFilesDir(), name).toPath()), "UTF-8");
    }

    @Test
    public void profilesAreEditedAndUsedAndShortcutsSavedFromTheSessionMenu() throws Exception {
        long host = Native.hostStart(new JSONObject().put("name", "office-pc").put("os", "Windows 11").put("version", "0.4.4")
                .put("codecs", new JSONArray().put("H264")).put("input", true).put("displays", new JSONArray().put(new JSONObject()
                        .put("index", 0).put("name", "Screen").put("width", 1280).put("height", 720).put("primary", true))).toString());
        SessionActivity session = openSession(host);
        SessionInputView view = session.inputView;
        view.measure(1000, 600);
        view.layout(0, 0, 1000, 600);
        Screen.click(session, "Drag to move");
        Screen.click(session, "Touch controls");
        for (String name : List.of("Shooter", "Skills", "Arrows")) {
            assertTrue(name, Screen.find(Screen.reachable(List.of(session.getWindow())), name) != null);
        }
        // The first tap makes Arrows the active profile, the second opens it in the editor, where
        // a new button bound to Q appears in the middle and a finger moves it right.
        for (String step : List.of("Arrows", "Arrows", "Add", "Q")) {
            Screen.click(session, step);
        }
        touch(view, MotionEvent.ACTION_DOWN, 500, 300);
        for (int x = 520; x <= 700; x += 20) {
            touch(view, MotionEvent.ACTION_MOVE, x, 300);
        }
        touch(view, MotionEvent.ACTION_UP, 700, 300);
        Screen.click(session, "Done");
        String games = file(session, "game.json");
        assertTrue(games, games.matches("(?s).*\"id\":6,\"x\":0\\.7[0-9]*,\"y\":0\\.5,\"size\":64,\"keys\":\\[\"KeyQ\"\\].*"));

        // Started, the profile plays on the session: its Q button sends Q to the host.
        Screen.click(session, "Start");
        touch(view, MotionEvent.ACTION_DOWN, 700, 300);
        touch(view, MotionEvent.ACTION_UP, 700, 300);
        StringBuilder input = new StringBuilder();
        for (String e; (e = Native.hostPollEvent(host, 500)) != null; ) {
            input.append(e);
        }
        assertTrue(input.toString(), input.toString().contains("{\"type\":\"key\",\"code\":\"KeyQ\",\"down\":true}"));

        for (String step : List.of("Drag to move", "Shortcuts", "Add", "Ctrl", "C", "Apply")) {
            Screen.click(session, step);
        }
        String shortcuts = file(session, "shortcuts.json");
        assertTrue(shortcuts, shortcuts.contains("[\"ControlLeft\",\"KeyC\"]"));
        Native.hostStop(host);
    }
}
