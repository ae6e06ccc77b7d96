package app.cylenor.android;

import static org.junit.Assert.assertTrue;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import app.cylenor.android.core.Native;
import app.cylenor.android.ui.MainActivity;
import app.cylenor.android.ui.session.SessionActivity;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import unnamed.ActionEntry;
import unnamed.ConnectedState;
import unnamed.CoroutineUtils;
import unnamed.RemoteSession;
import unnamed.SemanticKeys;

/**
 * A remote host (played here through the relay: its registration, media pushes and the
 * events it receives) is reached from the host list by its code; the session screen connects,
 * decodes its video and plays its audio, and sends taps, keys, gamepad motion and clipboard text.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionTest {
    private final List<JSONObject> hostEvents = Collections.synchronizedList(new ArrayList<>());
    private long host;
    private int code;
    private org.robolectric.android.controller.ActivityController<SessionActivity> controller;
    private SessionActivity screen;
    private RemoteSession session;

    /** A remote host sharing one 1280x720 display, taking input, under a fresh code; the phone opens the session to it. */
    @Before
    public void connect() throws Exception {
        DeviceMedia.install();
        open(share(null));
        await(() -> session.statusSink.delegate.getValue() == ConnectedState.INSTANCE);
    }

    /** A remote host (under the code of reclaim, else a fresh one) starts sharing; its code. */
    private int share(JSONObject reclaim) throws Exception {
        host = Native.hostStart(new JSONObject().put("name", "office-pc").put("os", "Windows 11").put("version", "0.4.4")
            .put("codecs", new org.json.JSONArray().put("H264").put("HEVC")).put("input", true).put("touch", false).putOpt("reclaim", reclaim)
            .put("actions", new org.json.JSONArray().put("back"))
            .put("displays", new org.json.JSONArray().put(new JSONObject().put("index", 0).put("name", "Screen")
                .put("width", 1280).put("height", 720).put("primary", true))).toString());
        code = 0;
        for (String e; code == 0 && (e = Native.hostPollEvent(host, 1000)) != null; ) {
            code = new JSONObject(e).optInt("code");
        }
        long polled = host;
        Thread events = new Thread(() -> {
            for (String e; host == polled; ) {
                try {
                    if ((e = Native.hostPollEvent(polled, 100)) != null) {
                        hostEvents.add(new JSONObject(e));
                    }
                } catch (org.json.JSONException bad) {
                    throw new AssertionError(bad);
                }
            }
        });
        events.setDaemon(true);
        events.start();
        return code;
    }

    /** The code typed in the host list and Connect tapped: the session screen opens. */
    private void open(int code) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        act(main, SemanticKeys.SET_TEXT, String.valueOf(code));
        act(main, SemanticKeys.ON_CLICK, "Connect");
        Intent started = Shadows.shadowOf(main).getNextStartedActivity();
        controller = Robolectric.buildActivity(SessionActivity.class, started).setup().windowFocusChanged(true);
        screen = controller.get();
        session = (RemoteSession) CoroutineUtils.getApp().sessionStateFlow.delegate.getValue();
    }

    @After
    public void disconnect() {
        long stopped = host;
        host = 0;
        screen.finish();
        controller.pause().stop().destroy();
        Native.hostStop(stopped);
    }

    @Test
    public void theSessionShowsTheHostDecodesItsVideoPlaysItsAudioAndSendsTapsAndKeys() throws Exception {
        assertTrue(Screen.find(Screen.reachable(List.of(screen.getWindow())), "office-pc") != null);
        int before = DeviceMedia.pictures.get();
        long heard = DeviceMedia.soundPlayed.get();
        byte[] unit = {0, 0, 0, 1, 0x65, (byte) 0x88, 0x40, 0x21};
        for (int i = 0; i < 3; i++) {
            Native.hostVideo(host, ByteBuffer.wrap(unit), 0, unit.length, i == 0 ? 1 : 0, 33_333L * i, 1, 1280, 720);
            Native.hostAudio(host, ByteBuffer.wrap(unit), 0, unit.length, 20_000L * i);
        }
        await(() -> DeviceMedia.pictures.get() - before == 3 && DeviceMedia.soundPlayed.get() - heard >= 3 * 960);

        View view = screen.getWindow().getDecorView();
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, view.getWidth() / 2f, view.getHeight() / 2f, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, view.getWidth() / 2f, view.getHeight() / 2f, 0));
        InputDevice keyboard = Start.KEYBOARD;
        for (int action = KeyEvent.ACTION_DOWN; action <= KeyEvent.ACTION_UP; action++) {
            screen.dispatchKeyEvent(Start.from(keyboard, new KeyEvent(now, now, action, KeyEvent.KEYCODE_A, 0, 0, keyboard.getId(), 30)));
        }
        await(() -> inputSent().contains("{\"type\":\"key\",\"code\":\"KeyA\",\"down\":false}"));
        assertTrue(inputSent(), inputSent().contains("{\"type\":\"mouseButton\",\"button\":\"left\",\"down\":true}"));
    }

    @Test
    public void aKeyCombinationOfTheHostsPlatformIsSentAsItsKeys() throws Exception {
        for (String item : new String[] {"Drag to move", "Key combinations", "Ctrl+Alt+Del"}) {
            act(screen, SemanticKeys.ON_CLICK, item);
        }
        await(() -> inputSent().contains("Delete"));
        assertTrue(inputSent(), inputSent().matches(".*\"ControlLeft\",\"down\":true.*\"AltLeft\",\"down\":true.*\"Delete\",\"down\":true.*"));
    }

    @Test
    public void thePanelSendsAListedSystemActionAndTypedTextWithAStickyCtrl() throws Exception {
        act(screen, SemanticKeys.ON_CLICK, "Back");
        await(() -> inputSent().contains("{\"type\":\"system\",\"action\":\"back\"}"));

        act(screen, SemanticKeys.ON_CLICK, "Ctrl");
        act(screen, SemanticKeys.ON_CLICK, "Keyboard");
        screen.inputView.onCreateInputConnection(new android.view.inputmethod.EditorInfo()).commitText("c", 1);
        await(() -> inputSent().contains("KeyC"));
        assertTrue(inputSent(), inputSent().matches(".*\"ControlLeft\",\"down\":true.*\"KeyC\",\"down\":true.*"));
    }

    @Test
    public void aPrivacyScreenTheHostReportsIsShownAndItsSwitchAsksTheHostForIt() throws Exception {
        Native.hostCall(host, new JSONObject().put("op", "privacy").put("state", "off").toString());
        await(() -> Screen.find(Screen.reachable(List.of(screen.getWindow())), "Privacy screen") != null);
        act(screen, SemanticKeys.ON_CLICK, "Privacy screen");
        await(() -> hostEvents.toString().contains("\"type\":\"privacy\""));
        assertTrue(hostEvents.toString(), hostEvents.toString().matches(".*\\{\"type\":\"privacy\",\"sid\":\\d+,\"enabled\":true\\}.*"));
    }

    @Test
    public void aGamepadStickMovementReachesTheHostAsAGamepadEvent() throws Exception {
        InputDevice pad = Start.GAMEPAD;
        MotionEvent.PointerCoords coords = new MotionEvent.PointerCoords();
        coords.setAxisValue(MotionEvent.AXIS_X, 1.0f);
        coords.setAxisValue(MotionEvent.AXIS_Y, -0.5f);
        coords.setAxisValue(MotionEvent.AXIS_RTRIGGER, 1.0f);
        MotionEvent.PointerProperties properties = new MotionEvent.PointerProperties();
        long now = SystemClock.uptimeMillis();
        assertTrue(screen.dispatchGenericMotionEvent(Start.from(pad, MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 1, new MotionEvent.PointerProperties[] {properties},
            new MotionEvent.PointerCoords[] {coords}, 0, 0, 1f, 1f, pad.getId(), 0, InputDevice.SOURCE_JOYSTICK, 0))));
        await(() -> inputSent().contains("\"gamepad\""));
        assertTrue(inputSent(), inputSent().matches(".*\\{\"type\":\"gamepad\",\"pad\":0,[^}]*\"rightTrigger\":255,\"leftX\":32767,\"leftY\":16384,.*"));
    }

    @Test
    public void clipboardTextCrossesBothWays() throws Exception {
        ClipboardManager clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class);
        Native.hostCall(host, new JSONObject().put("op", "clipboard").put("text", "copied on the host").toString());
        await(() -> clipboard.getPrimaryClip() != null && "copied on the host".contentEquals(clipboard.getPrimaryClip().getItemAt(0).getText()));

        clipboard.setPrimaryClip(ClipData.newPlainText("note", "copied on the phone"));
        controller.windowFocusChanged(false).windowFocusChanged(true);
        await(() -> hostEvents.toString().contains("copied on the phone"));
        assertTrue(hostEvents.toString(), hostEvents.toString().contains("{\"type\":\"clipboard\",\"text\":\"copied on the phone\"}"));
    }

    @Test
    public void reverseWheelSetOnTheSettingsScreenIsSavedAndTurnsTheSessionsWheel() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        act(main, SemanticKeys.ON_CLICK, "Settings");
        act(main, SemanticKeys.ON_CLICK, "Reverse wheel");
        String saved = new String(java.nio.file.Files.readAllBytes(new java.io.File(main.getFilesDir(), "settings.json").toPath()));
        assertTrue(saved, saved.contains("\"reverseWheel\":true"));

        View view = screen.getWindow().getDecorView();
        MotionEvent.PointerProperties properties = new MotionEvent.PointerProperties();
        properties.toolType = MotionEvent.TOOL_TYPE_MOUSE;
        MotionEvent.PointerCoords coords = new MotionEvent.PointerCoords();
        coords.x = view.getWidth() / 2f;
        coords.y = view.getHeight() / 2f;
        coords.setAxisValue(MotionEvent.AXIS_VSCROLL, 1.0f);
        long now = SystemClock.uptimeMillis();
        screen.dispatchGenericMotionEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_SCROLL, 1, new MotionEvent.PointerProperties[] {properties},
            new MotionEvent.PointerCoords[] {coords}, 0, 0, 1f, 1f, 0, 0, InputDevice.SOURCE_MOUSE, 0));
        await(() -> inputSent().contains("\"wheel\""));
        // Reversed, the scroll axis's +1 goes out with the opposite sign.
        assertTrue(inputSent(), inputSent().contains("{\"type\":\"wheel\",\"dx\":0,\"dy\":-"));
    }

    @Test
    public void aTwoFingerPanHeldStillBeforeTheLiftDoesNotScrollOn() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        act(main, SemanticKeys.ON_CLICK, "Settings");
        act(main, SemanticKeys.ON_CLICK, "Keep scrolling after a fling");
        View view = screen.getWindow().getDecorView();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(fingers(now, now, MotionEvent.ACTION_DOWN, 1, x, y));
        view.dispatchTouchEvent(fingers(now, now + 10, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, x, y));
        for (int step = 1; step <= 4; step++) {
            view.dispatchTouchEvent(fingers(now, now + 10 + 16 * step, MotionEvent.ACTION_MOVE, 2, x, y + 15 * step));
        }
        await(() -> inputSent().contains("\"wheel\""));
        // The fingers rest for half a second, then lift.
        view.dispatchTouchEvent(fingers(now, now + 600, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, x, y + 60));
        view.dispatchTouchEvent(fingers(now, now + 610, MotionEvent.ACTION_UP, 1, x, y + 60));
        Thread.sleep(300);
        String sent = inputSent();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Thread.sleep(300);
        assertTrue(inputSent(), inputSent().equals(sent));
    }

    /** Touch screen fingers 100 px apart, side by side around (x, y). */
    private static MotionEvent fingers(long down, long time, int action, int count, float x, float y) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = x - 50 + 100 * i;
            coords[i].y = y;
        }
        return MotionEvent.obtain(down, time, action, count, properties, coords, 0, 0, 1f, 1f, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0);
    }

    @Test
    public void theCodecSetInSettingsIsTheOneASessionAsksTheHostFor() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        act(main, SemanticKeys.ON_CLICK, "Settings");
        act(main, SemanticKeys.ON_CLICK, "Video codec");
        act(main, SemanticKeys.ON_CLICK, "Video codec");
        screen.finish();
        controller.pause().stop().destroy();
        open(code);
        await(() -> hostEvents.toString().contains("\"codec\":\"HEVC\""));
        assertTrue(hostEvents.toString(), hostEvents.toString().matches(".*\\{\"type\":\"config\",\"sid\":\\d+,\"config\":\\{[^}]*\"codec\":\"HEVC\".*"));
    }

    @Test
    public void aHostThatIsOfflineIsShownSoAndJoinedAsSoonAsItSharesAgain() throws Exception {
        int code = this.code;
        disconnect();
        open(code);
        await(() -> Screen.find(Screen.reachable(List.of(screen.getWindow())), "The host is offline") != null);

        share(new JSONObject().put("code", code).put("secret", "reclaimed"));
        await(() -> session.statusSink.delegate.getValue() == ConnectedState.INSTANCE);
        assertTrue(Screen.find(Screen.reachable(List.of(screen.getWindow())), "office-pc") != null);
    }

    /** What the host received as input, in order. */
    private String inputSent() {
        StringBuilder out = new StringBuilder();
        for (JSONObject e : new ArrayList<>(hostEvents)) {
            out.append("input".equals(e.optString("type")) ? e.optJSONArray("events").toString() : "");
        }
        return out.toString();
    }

    /** Uses the node at the text (or the first field, for set-text) through its own action. */
    @SuppressWarnings("unchecked")
    private static void act(android.app.Activity activity, Object key, Object value) {
        List<Object> nodes = Screen.reachable(List.of(activity.getWindow()));
        for (Object n = key == SemanticKeys.ON_CLICK ? Screen.find(nodes, (String) value) : null; n != null; n = Screen.parent(n)) {
            if (Screen.config(n).get(key) != null) {
                ((Function0<?>) ((ActionEntry) Screen.config(n).get(key)).action).invoke();
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        for (Object n : nodes) {
            if (key == SemanticKeys.SET_TEXT && Screen.config(n).get(key) != null) {
                ((Function1<Object, ?>) ((ActionEntry) Screen.config(n).get(key)).action).invoke(value);
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("nothing at " + value);
    }

    /** Lets the clock and the app's threads run (as on a device) until the condition holds, at most 10 s. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
