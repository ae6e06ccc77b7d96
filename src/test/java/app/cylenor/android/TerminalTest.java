package app.cylenor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import androidx.compose.ui.input.pointer.SuspendPointerInputElement;
import app.cylenor.android.core.Native;
import app.cylenor.android.ui.MainActivity;
import app.cylenor.android.ui.terminal.TerminalActivity;
import java.util.List;
import java.util.function.BooleanSupplier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import org.json.JSONException;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import unnamed.ActionEntry;
import unnamed.SemanticKeys;
import unnamed.Settings2;
import unnamed.SettingsParser;
import unnamed.TerminalJsInterface;
import unnamed.TerminalSession;

/**
 * With the terminal preferred, a host code typed on the main screen opens the terminal on that
 * host's shell; typed text reaches the shell and its output the page, the key bar's keys reach the
 * page, and closing asks first and then ends the terminal.
 */
@RunWith(RobolectricTestRunner.class)
public class TerminalTest {
    /** The phone's codecs, as on a device: the codec lists the app reads once are not left empty. */
    @Before
    public void phoneMedia() {
        DeviceMedia.install();
    }

    /** Presses the nearest node at the text that takes a press: its click action, or its own pointer input (a finger down and up). */
    @SuppressWarnings("unchecked")
    private static void tap(Activity activity, String text) {
        List<Object> nodes = Screen.reachable(List.of(activity.getWindow()));
        for (Object n = Screen.find(nodes, text); n != null; n = Screen.parent(n)) {
            Object click = Screen.config(n).get(SemanticKeys.ON_CLICK);
            SuspendPointerInputElement press = Screen.element(n, SuspendPointerInputElement.class);
            if (click != null) {
                ((Function0<?>) ((ActionEntry) click).action).invoke();
            } else if (press != null) {
                Start.press(press, ShadowLooper::idleMainLooper);
            } else {
                continue;
            }
            ShadowLooper.idleMainLooper();
            return;
        }
        throw new AssertionError("nothing to tap at " + text);
    }

    private static String screen(Activity activity) {
        StringBuilder out = new StringBuilder();
        Screen.reachable(List.of(activity.getWindow())).forEach(n -> out.append(Screen.line(n)).append('\n'));
        return out.toString();
    }

    /** The scripts the app ran in the terminal page, in order (the page itself runs none here). */
    private final StringBuilder pageCalls = new StringBuilder();
    private String lastCall;

    /** Lets the shell and the main thread run, one main-thread task at a time, noting each page call. */
    private void await(String what, BooleanSupplier done) throws InterruptedException {
        ShadowLooper main = Shadows.shadowOf(android.os.Looper.getMainLooper());
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            do {
                main.runOneTask();
                TerminalSession session = (TerminalSession) CylenorApp.instance.terminalStateFlow.state.getValue();
                String call = session == null ? null : Shadows.shadowOf(session.getWebView()).getLastEvaluatedJavascript();
                if (call != lastCall && call != null) {
                    pageCalls.append(call).append('\n');
                }
                lastCall = call;
            } while (!main.isIdle());
        }
        assertTrue(what + ": " + pageCalls, done.getAsBoolean());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aTerminalOnAHostCodeRunsItsShellInThePageAndClosesAfterAsking() throws Exception {
        CylenorApp app = CylenorApp.instance;
        long host = Native.hostStart("{\"name\":\"desk\",\"os\":\"Linux\",\"reclaim\":{\"code\":424242,\"secret\":\"s\"}}");
        app.applySettings(s -> {
            try {
                return SettingsParser.parse(((Settings2) s).toJson().put("preferTerminal", true));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        });
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Object field = Screen.find(Screen.reachable(List.of(main.getWindow())), "Enter the host's code");
        for (; Screen.config(field).get(SemanticKeys.SET_TEXT) == null; field = Screen.parent(field)) { }
        Object setText = Screen.config(field).get(SemanticKeys.SET_TEXT);
        ((Function1<Object, ?>) ((ActionEntry) setText).action).invoke("424242");
        ShadowLooper.idleMainLooper();
        tap(main, "Connect");
        Intent started = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(TerminalActivity.class.getName(), started.getComponent().getClassName());

        TerminalActivity activity = Robolectric.buildActivity(TerminalActivity.class, started).setup().get();
        TerminalSession session = activity.terminalSession;
        await("the terminal opens on the host's shell", () -> session.attempt == 1 && session.terminalState.getValue() == unnamed.ProcessState.OPEN);
        String screen = screen(activity);
        assertTrue(screen, screen.contains("desk") && screen.contains("Esc") && screen.contains("PgDn"));

        WebView page = session.getWebView();
        assertEquals("file:///android_asset/terminal/index.html?font=13", Shadows.shadowOf(page).getLastLoadedUrl());
        TerminalJsInterface bridge = (TerminalJsInterface) Shadows.shadowOf(page).getJavascriptInterface("CylenorAndroid");
        bridge.ready();
        await("the page shows the shell's prompt", () -> pageCalls.toString().contains("cylenor.output(1,"));
        bridge.input("echo $((6*7))\n");
        await("the shell's answer reaches the page", () -> pageCalls.toString().contains("42\\r\\n"));

        tap(activity, "Esc");
        assertTrue(Shadows.shadowOf(page).getLastEvaluatedJavascript(), Shadows.shadowOf(page).getLastEvaluatedJavascript().startsWith("cylenor.key(\"Escape\""));

        tap(activity, "More options");
        tap(activity, "Close terminal");
        assertFalse(session.closed);
        assertTrue(screen(activity), screen(activity).contains("Close terminal?"));
        tap(activity, "Close");
        assertTrue(session.closed);
        assertTrue(activity.isFinishing());
        assertNull(app.terminalStateFlow.state.getValue());
        Native.hostStop(host);
    }
}
