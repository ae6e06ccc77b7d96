/*
 * Stand-in for the phone and its user: the start. Boots the app under Robolectric the way Android
 * would (the manifest's Application, then MainActivity or the component named on the command line)
 * and prints what is on screen, or the failure that stops the app.
 * Run after a build: mvn -q exec:exec@start [-Dstart.args="activity-class"]
 */
package app.cylenor.android;

import android.app.Activity;
import android.app.Application;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Start {
    static final String DEFAULT_ACTIVITY = "app.cylenor.android.ui.MainActivity";

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("[start] application " + app.getClass().getName());
        String name = System.getProperty("start.activity", DEFAULT_ACTIVITY);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type).setup();
        ShadowLooper.idleMainLooper();
        Activity activity = controller.get();
        System.out.println("[start] screen " + activity.getClass().getName());
        System.out.println(Screen.dump(activity.getWindow().getDecorView()));
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("[start] toast " + ShadowToast.getTextOfLatestToast());
        }
        controller.pause().stop().destroy();
    }

    public static void main(String[] args) {
        if (args.length > 0 && !args[0].isEmpty()) {
            System.setProperty("start.activity", args[0]);
        }
        Result result = new JUnitCore().run(Start.class);
        for (Failure failure : result.getFailures()) {
            System.out.println("[start] the app stopped: " + failure.getException());
            Throwable cause = failure.getException().getCause();
            for (; cause != null; cause = cause.getCause()) {
                System.out.println("[start]   caused by " + cause);
            }
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
