package app.cylenor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.KeyEvent;
import app.cylenor.android.ui.MainActivity;
import app.cylenor.android.ui.session.SessionActivity;
import app.cylenor.android.ui.tv.TvActivity;
import androidx.compose.ui.input.key.a.KeyInputElement;
import java.util.List;
import kotlin.jvm.functions.Function1;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLooper;
import unnamed.ActionEntry;
import unnamed.CrashLogs;
import unnamed.SemanticKeys;

/**
 * The launcher's main screen composes its tabs and the host list. A host code typed there is
 * checked, and a valid one connects and opens the session. The TV screen takes a code from its
 * D-pad keypad and asks the relay for that host. The settings screen counts the crash reports and shares them.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MainScreenTest {
    /** The phone's codecs, as on a device: the codec lists the app reads once are not left empty. */
    @Before
    public void phoneMedia() {
        DeviceMedia.install();
    }

    private static List<Object> nodes(Activity activity) {
        return Screen.reachable(List.of(activity.getWindow()));
    }

    private static String screen(Activity activity) {
        StringBuilder out = new StringBuilder();
        nodes(activity).forEach(n -> out.append(Screen.line(n)).append('\n'));
        return out.toString();
    }

    @SuppressWarnings("unchecked")
    private static void typeCode(MainActivity activity, String code) {
        Object field = nodes(activity).stream().filter(n -> Screen.config(n).get(SemanticKeys.SET_TEXT) != null).findFirst().get();
        ((Function1<Object, ?>) ((ActionEntry) Screen.config(field).get(SemanticKeys.SET_TEXT)).action).invoke(code);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void mainActivityShowsItsTabsAndTheHostList() throws java.io.IOException {
        java.nio.file.Path seed = java.nio.file.Files.createTempDirectory("seed");
        java.nio.file.Files.writeString(seed.resolve("devices.json"), "[{\"alias\":\"No code\"},{\"code\":\"765432\",\"alias\":\"Office PC\",\"hostOs\":\"linux\",\"lastUsed\":1},"
            + "{\"code\":\"111222\",\"alias\":\"Laptop\",\"lastUsed\":2}]");
        Start.push(seed.toFile());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        String screen = screen(activity);
        assertTrue(screen, screen.contains("Hosts"));
        assertTrue(screen, screen.contains("Share this device"));
        assertTrue(screen, screen.contains("Office PC"));
        assertTrue(screen, screen.contains("765 432 · linux"));
        // A record without a code is dropped; the others list the last used first.
        assertTrue(screen, !screen.contains("No code") && screen.indexOf("Laptop") < screen.indexOf("Office PC"));
    }

    @Test
    public void aShortCodeShowsItsErrorAndASixDigitCodeOpensTheSession() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        typeCode(activity, "12345");
        Screen.click(activity, "Connect");
        String screen = screen(activity);
        assertTrue(screen, screen.contains("That isn't a valid code"));
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());

        typeCode(activity, "123456");
        Screen.click(activity, "Connect");
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(SessionActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void aWrittenCrashIsCountedOnTheSettingsScreenAndShareSendsItsText() throws Exception {
        java.nio.file.Path seed = java.nio.file.Files.createTempDirectory("seed");
        CrashLogs.writeJavaCrash(seed.resolve("crashes").toFile(), Thread.currentThread(), new IllegalStateException("boom"));
        Start.push(seed.toFile());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screen.click(activity, "Settings");
        for (int i = 0; i < 100 && !screen(activity).contains("\"1 report, new\""); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(screen(activity), screen(activity).contains("\"Crash reports\"\n\"1 report, new\"\n"));

        Screen.click(activity, "Share");
        Intent chooser = Shadows.shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT), send.getStringExtra(Intent.EXTRA_TEXT).contains("IllegalStateException: boom"));
        assertTrue(screen(activity), screen(activity).contains("\"Crash reports\"\n\"1 report\"\n"));
    }

    @Test
    public void theTvKeypadEntersACodeAndAsksTheRelayForItsHost() throws InterruptedException {
        TvActivity activity = Robolectric.buildActivity(TvActivity.class).setup().get();
        for (String digit : "123456".split("")) {
            KeyInputElement keys = Screen.element(Screen.parent(Screen.find(nodes(activity), digit)), KeyInputElement.class);
            for (int action = KeyEvent.ACTION_DOWN; action <= KeyEvent.ACTION_UP; action++) {
                keys.onKeyEvent.invoke(new KeyEvent(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, KeyEvent.KEYCODE_DPAD_CENTER, 0));
            }
            ShadowLooper.idleMainLooper();
        }
        String screen = "";
        for (int i = 0; i < 100 && !screen.contains("The host is offline"); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            screen = screen(activity);
        }
        assertTrue(screen, screen.contains("The host is offline"));
    }
}
