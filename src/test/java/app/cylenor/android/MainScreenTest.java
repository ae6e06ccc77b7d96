package app.cylenor.android;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import app.cylenor.android.ui.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import unnamed.HostView;

/** J1: the launcher's main screen composes its tabs and the host list. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    private static HostView host(View view) {
        if (view instanceof HostView) {
            return (HostView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                HostView found = host(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void mainActivityShowsItsTabsAndTheHostList() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        String screen = host(activity.getWindow().getDecorView()).dumpTree();
        assertTrue(screen, screen.contains("Hosts"));
        assertTrue(screen, screen.contains("Share this device"));
        assertTrue(screen, screen.contains("No hosts yet"));
    }
}
