// Stand-in for androidx.activity.OnBackPressedCallback: a back handler that can be enabled or disabled and removed from its dispatcher.
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class FlagTarget {
    public boolean enabled;
    /** One entry per dispatcher registration; cancelling them all removes this callback. */
    public final CopyOnWriteArrayList<Cancellable> cancellables = new CopyOnWriteArrayList<>();
    /** Set by the dispatcher while registered, so enabling or disabling updates the platform callback. */
    public Runnable enabledChangedCallback;

    public FlagTarget(boolean enabled) {
        this.enabled = enabled;
    }

    public abstract void handleOnBackPressed();

    public final boolean isEnabled() {
        return enabled;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        Runnable callback = enabledChangedCallback;
        if (callback != null) {
            callback.run();
        }
    }

    /** Removes this callback from every dispatcher it was added to. */
    public final void remove() {
        for (Cancellable cancellable : cancellables) {
            cancellable.cancel();
        }
    }
}
