// Stand-in for androidx.lifecycle.ProcessLifecycleOwner: one lifecycle for the whole app, started while any activity is started and resumed while any is resumed.
package unnamed;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public final class Lifecycles implements LifecycleOwner {
    /** Pause and stop wait this long after the last activity pauses, so a rotation does not stop the app. */
    public static final long TIMEOUT_MS = 700L;

    public static final Lifecycles INSTANCE = new Lifecycles();

    public int startCount;
    public int resumeCount;
    public boolean paused = true;
    public boolean stopped = true;
    public final LifecycleRegistry observers;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** Dispatches the pending pause and stop once the timeout has passed. */
    public final Runnable delayedPause = new TaskRunnable(this, (byte) 12);

    private Lifecycles() {
        observers = new LifecycleRegistry(this);
        observers.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        Application app = ActivityThread.currentApplication();
        if (app != null) {
            app.registerActivityLifecycleCallbacks(new ActivityCounter(this));
        }
    }

    @Override
    public Lifecycle getLifecycle() {
        return observers;
    }

    public void activityStarted() {
        startCount++;
        if (startCount == 1 && stopped) {
            observers.handleLifecycleEvent(Lifecycle.Event.ON_START);
            stopped = false;
        }
    }

    public void activityResumed() {
        resumeCount++;
        if (resumeCount == 1) {
            if (paused) {
                observers.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
                paused = false;
            } else {
                handler.removeCallbacks(delayedPause);
            }
        }
    }

    public void activityPaused() {
        resumeCount--;
        if (resumeCount == 0) {
            handler.postDelayed(delayedPause, TIMEOUT_MS);
        }
    }

    public void activityStopped() {
        startCount--;
        if (startCount == 0 && paused) {
            observers.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            stopped = true;
        }
    }

    /** Counts every activity of the application, whatever its base class. */
    static final class ActivityCounter implements Application.ActivityLifecycleCallbacks {
        final Lifecycles owner;

        ActivityCounter(Lifecycles owner) {
            this.owner = owner;
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
            owner.activityStarted();
        }

        @Override
        public void onActivityResumed(Activity activity) {
            owner.activityResumed();
        }

        @Override
        public void onActivityPaused(Activity activity) {
            owner.activityPaused();
        }

        @Override
        public void onActivityStopped(Activity activity) {
            owner.activityStopped();
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
