/*
 * Follows the whole app's lifecycle (Lifecycles, the process lifecycle owner). While any screen
 * of the app is started, the controller link is held open, so the screens can show the relay
 * status and a waiting session hears when its host comes online; coming to the foreground also
 * runs the throttled update check. When the last screen stops, the hold ends and the link is
 * stopped after its idle timeout unless a session still uses it.
 */
package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.cylenor.android.CylenorApp;

/** Process lifecycle observer of the app. */
public final class CylenorAppListener implements DefaultLifecycleObserver {
    public final CylenorApp app;

    public CylenorAppListener(CylenorApp app) {
        this.app = app;
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        app.getController().setForeground(true);
        app.getUpdater().checkIfDue();
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        app.getController().setForeground(false);
    }
}
