package app.cylenor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import app.cylenor.android.ui.MainActivity;
import app.cylenor.android.ui.session.SessionActivity;
import app.cylenor.android.ui.tv.TvActivity;
import androidx.compose.ui.input.key.a.KeyInputElement;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLooper;
import unnamed.ActionEntry;
import unnamed.HostView;
import unnamed.LayoutNode;
import unnamed.SemanticKeys;
import unnamed.SemanticsBuilder;
import unnamed.SemanticsPropertyOwner;

/**
 * J1: the launcher's main screen composes its tabs and the host list. J2: a host code typed there is
 * checked, and a valid one connects and opens the session. J14: the TV screen takes a code from its
 * D-pad keypad and asks the relay for that host.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MainScreenTest {

    private static HostView host(View view) {
        if (view instanceof HostView) {
            return (HostView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            HostView found = host(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static SemanticsBuilder config(LayoutNode node) {
        SemanticsBuilder config = new SemanticsBuilder();
        for (Object element : node.getElements()) {
            if (element instanceof SemanticsPropertyOwner) {
                ((SemanticsPropertyOwner) element).applySemantics(config);
            }
        }
        return config;
    }

    private static void preorder(LayoutNode node, List<LayoutNode> out) {
        out.add(node);
        for (LayoutNode child : node.getChildren()) {
            preorder(child, out);
        }
    }

    private static List<LayoutNode> nodes(Activity activity) {
        List<LayoutNode> out = new ArrayList<>();
        preorder(host(activity.getWindow().getDecorView()).root, out);
        return out;
    }

    @SuppressWarnings("unchecked")
    private static void typeCode(MainActivity activity, String code) {
        for (LayoutNode node : nodes(activity)) {
            Object setText = config(node).get(SemanticKeys.SET_TEXT);
            if (setText != null) {
                ((Function1<Object, ?>) ((ActionEntry) setText).action).invoke(code);
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("no code field");
    }

    private static void tap(MainActivity activity, String text) {
        for (LayoutNode node : nodes(activity)) {
            Object click = config(node).get(SemanticKeys.ON_CLICK);
            List<LayoutNode> inside = new ArrayList<>();
            preorder(node, inside);
            boolean labelled = inside.stream().anyMatch(n -> String.valueOf(config(n).get(SemanticKeys.TEXT)).contains(text));
            if (click != null && labelled && inside.size() < 4) {
                ((Function0<?>) ((ActionEntry) click).action).invoke();
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("nothing to tap at " + text);
    }

    @Test
    public void mainActivityShowsItsTabsAndTheHostList() throws java.io.IOException {
        java.nio.file.Path seed = java.nio.file.Files.createTempDirectory("seed");
        java.nio.file.Files.writeString(seed.resolve("devices.json"), "[{\"code\":\"765432\",\"alias\":\"Office PC\",\"hostOs\":\"linux\"}]");
        Start.push(seed.toFile());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        String screen = host(activity.getWindow().getDecorView()).dumpTree();
        assertTrue(screen, screen.contains("Hosts"));
        assertTrue(screen, screen.contains("Share this device"));
        assertTrue(screen, screen.contains("Office PC"));
        assertTrue(screen, screen.contains("765 432 · linux"));
    }

    @Test
    public void aShortCodeShowsItsErrorAndASixDigitCodeOpensTheSession() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        typeCode(activity, "12345");
        tap(activity, "Connect");
        String screen = host(activity.getWindow().getDecorView()).dumpTree();
        assertTrue(screen, screen.contains("That isn't a valid code"));
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());

        typeCode(activity, "123456");
        tap(activity, "Connect");
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(SessionActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void theTvKeypadEntersACodeAndAsksTheRelayForItsHost() throws InterruptedException {
        TvActivity activity = Robolectric.buildActivity(TvActivity.class).setup().get();
        for (String digit : "123456".split("")) {
            LayoutNode key = nodes(activity).stream().filter(n -> n.getElements().stream().anyMatch(KeyInputElement.class::isInstance)
                && n.getChildren().size() == 1 && digit.equals(String.valueOf(config(n.getChildren().get(0)).get(SemanticKeys.TEXT)))).findFirst().get();
            KeyInputElement keys = (KeyInputElement) key.getElements().stream().filter(KeyInputElement.class::isInstance).findFirst().get();
            for (int action = KeyEvent.ACTION_DOWN; action <= KeyEvent.ACTION_UP; action++) {
                keys.onKeyEvent.invoke(new KeyEvent(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, KeyEvent.KEYCODE_DPAD_CENTER, 0));
            }
            ShadowLooper.idleMainLooper();
        }
        String screen = "";
        for (int i = 0; i < 100 && !screen.contains("The host is offline"); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            screen = host(activity.getWindow().getDecorView()).dumpTree();
        }
        assertTrue(screen, screen.contains("The host is offline"));
    }
}
