package app.cylenor.android;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import app.cylenor.android.ui.MainActivity;
import app.cylenor.android.ui.session.SessionActivity;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import unnamed.ActionEntry;
import unnamed.HostView;
import unnamed.LayoutNode;
import unnamed.SemanticKeys;
import unnamed.SemanticsBuilder;
import unnamed.SemanticsPropertyOwner;

/**
 * J5: in a session, the menu opens the touch-control profiles (game.json's defaults); a profile edited
 * in the touch editor with a new button bound through the key sheet is saved to game.json, and a
 * custom shortcut made in the shortcuts screen is saved to shortcuts.json.
 */
@RunWith(RobolectricTestRunner.class)
public class TouchProfilesTest {

    private static List<LayoutNode> nodes(Activity activity) {
        List<LayoutNode> out = new ArrayList<>();
        List<View> views = new ArrayList<>(List.of(activity.getWindow().getDecorView()));
        for (int i = 0; i < views.size(); i++) {
            View view = views.get(i);
            if (view instanceof HostView) {
                preorder(((HostView) view).root, out);
            }
            for (int j = 0; view instanceof ViewGroup && j < ((ViewGroup) view).getChildCount(); j++) {
                views.add(((ViewGroup) view).getChildAt(j));
            }
        }
        return out;
    }

    private static void preorder(LayoutNode node, List<LayoutNode> out) {
        out.add(node);
        node.getChildren().forEach(child -> preorder(child, out));
    }

    private static SemanticsBuilder config(LayoutNode node) {
        SemanticsBuilder config = new SemanticsBuilder();
        node.getElements().stream().filter(e -> e instanceof SemanticsPropertyOwner).forEach(e -> ((SemanticsPropertyOwner) e).applySemantics(config));
        return config;
    }

    private static boolean labelled(LayoutNode node, String text) {
        SemanticsBuilder config = config(node);
        return List.of(String.valueOf(config.get(SemanticKeys.TEXT)), String.valueOf(config.get(SemanticKeys.CONTENT_DESCRIPTION)))
                .stream().anyMatch(s -> s.equals(text) || s.equals("[" + text + "]"));
    }

    /** Clicks the innermost clickable node that holds exactly this text or description. */
    @SuppressWarnings("unchecked")
    private static void tap(Activity activity, String text) {
        Object best = null;
        int bestSize = Integer.MAX_VALUE;
        for (LayoutNode node : nodes(activity)) {
            Object click = config(node).get(SemanticKeys.ON_CLICK);
            List<LayoutNode> inside = new ArrayList<>();
            preorder(node, inside);
            if (click != null && inside.size() < bestSize && inside.stream().anyMatch(n -> labelled(n, text))) {
                best = click;
                bestSize = inside.size();
            }
        }
        if (best == null) {
            throw new AssertionError("nothing to tap at " + text);
        }
        ((Function0<?>) ((ActionEntry) best).action).invoke();
        ShadowLooper.idleMainLooper();
    }

    @SuppressWarnings("unchecked")
    private static SessionActivity openSession() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (LayoutNode node : nodes(main)) {
            Object setText = config(node).get(SemanticKeys.SET_TEXT);
            if (setText != null) {
                ((Function1<Object, ?>) ((ActionEntry) setText).action).invoke("123456");
                break;
            }
        }
        ShadowLooper.idleMainLooper();
        tap(main, "Connect");
        Intent started = Shadows.shadowOf(main).getNextStartedActivity();
        SessionActivity session = Robolectric.buildActivity(SessionActivity.class, started).setup().get();
        ShadowLooper.idleMainLooper();
        return session;
    }

    private static String file(Activity activity, String name) throws Exception {
        return new String(Files.readAllBytes(new File(activity.getFilesDir(), name).toPath()), "UTF-8");
    }

    @Test
    public void profilesAreEditedAndShortcutsSavedFromTheSessionMenu() throws Exception {
        SessionActivity session = openSession();
        tap(session, "Drag to move");
        tap(session, "Touch controls");
        List<String> names = List.of("Shooter", "Skills", "Arrows");
        for (String name : names) {
            assertTrue(name, nodes(session).stream().anyMatch(n -> labelled(n, name)));
        }
        // The first tap makes Arrows the active profile, the second opens it in the editor.
        for (String step : List.of("Arrows", "Arrows", "Add", "Q", "Done")) {
            tap(session, step);
        }
        String games = file(session, "game.json");
        assertTrue(games, games.contains("\"KeyQ\""));

        session.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper();
        for (String step : List.of("Drag to move", "Shortcuts", "Add", "Ctrl", "C", "Apply")) {
            tap(session, step);
        }
        String shortcuts = file(session, "shortcuts.json");
        assertTrue(shortcuts, shortcuts.contains("[\"ControlLeft\",\"KeyC\"]"));
    }
}
