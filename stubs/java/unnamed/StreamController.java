// Stand-in for androidx.activity.ComponentActivity: the base Activity of the app's screens, owning a lifecycle, saved state, back dispatch and activity results.
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LifecycleRegistry;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryOwner;

public abstract class StreamController extends Activity
        implements LifecycleOwner, SavedStateRegistryOwner, OnBackPressedDispatcherOwner {
    /** Bundle key under which the result registry keeps its request codes across recreation. */
    public static final String RESULTS_KEY = "android:support:activity-result";

    /** Moved through the lifecycle events by the Activity callbacks below. */
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    public final SavedStateRegistryController savedStateController = new SavedStateRegistryController(this);
    /** Back presses go here; with no enabled callback the press falls back to Activity's own handling. */
    public final OnBackPressedDispatcher onBackPressedDispatcher = new OnBackPressedDispatcher(new TaskRunnable(this, (byte) 8));
    public final ResultRegistry activityResultRegistry = new ResultRegistry(this);

    @Override
    public final Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public final SavedStateRegistry getSavedStateRegistry() {
        return (SavedStateRegistry) savedStateController.savedStateRegistry;
    }

    @Override
    public final OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return onBackPressedDispatcher;
    }

    public final ResultRegistry getActivityResultRegistry() {
        return activityResultRegistry;
    }

    /** A coroutine scope on the main dispatcher, cancelled when this activity is destroyed. */
    public final LifecycleCoroutineScope getLifecycleScope() {
        return LifecycleOwnerKt.getLifecycleScope(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        savedStateController.performRestore(savedInstanceState);
        if (savedInstanceState != null) {
            activityResultRegistry.restore(savedInstanceState.getBundle(RESULTS_KEY));
        }
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= 33) {
            onBackPressedDispatcher.onBackInvokedDispatcher = getOnBackInvokedDispatcher();
            onBackPressedDispatcher.updateBackInvokedCallback(onBackPressedDispatcher.onBackInvokedCallback);
        }
        if (Build.VERSION.SDK_INT >= 29) {
            // Events are sent after the subclass callbacks on the way up and before them on the
            // way down, as the platform reports them around each callback.
            registerActivityLifecycleCallbacks(new LifecycleReporter(lifecycleRegistry));
        } else {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (Build.VERSION.SDK_INT < 29) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (Build.VERSION.SDK_INT < 29) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        }
    }

    @Override
    protected void onPause() {
        if (Build.VERSION.SDK_INT < 29) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        }
        super.onPause();
    }

    @Override
    protected void onStop() {
        if (Build.VERSION.SDK_INT < 29) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        if (Build.VERSION.SDK_INT < 29) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        }
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saving marks the lifecycle as no longer started, as the platform will stop it next.
        if (lifecycleRegistry.getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
            lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        }
        super.onSaveInstanceState(outState);
        savedStateController.performSave(outState);
        outState.putBundle(RESULTS_KEY, activityResultRegistry.save());
    }

    @Override
    public void onBackPressed() {
        onBackPressedDispatcher.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!activityResultRegistry.dispatchResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        initializeViewTreeOwners();
        super.setContentView(layoutResID);
    }

    @Override
    public void setContentView(View view) {
        initializeViewTreeOwners();
        super.setContentView(view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        initializeViewTreeOwners();
        super.setContentView(view, params);
    }

    @Override
    public void addContentView(View view, ViewGroup.LayoutParams params) {
        initializeViewTreeOwners();
        super.addContentView(view, params);
    }

    /**
     * Stores this activity on the decor view as its lifecycle owner (0x7f050053), back dispatcher
     * owner (0x7f050054) and saved-state owner (0x7f050055), where hosted content looks them up.
     */
    public final void initializeViewTreeOwners() {
        View decorView = getWindow().getDecorView();
        decorView.setTag(2131034195, this);
        decorView.setTag(2131034196, this);
        decorView.setTag(2131034197, this);
    }

    /** Activity's own back handling, used when no back callback is enabled. */
    private void super$onBackPressed() {
        super.onBackPressed();
    }

    public static final void handleBackPressed(StreamController activity) {
        activity.super$onBackPressed();
    }

    /** Sends lifecycle events as the platform reports this activity's callbacks (API 29 and later). */
    static final class LifecycleReporter implements Application.ActivityLifecycleCallbacks {
        final LifecycleRegistry registry;

        LifecycleReporter(LifecycleRegistry registry) {
            this.registry = registry;
        }

        @Override
        public void onActivityPostCreated(Activity activity, Bundle savedInstanceState) {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        }

        @Override
        public void onActivityPostStarted(Activity activity) {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        }

        @Override
        public void onActivityPostResumed(Activity activity) {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        }

        @Override
        public void onActivityPrePaused(Activity activity) {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        }

        @Override
        public void onActivityPreStopped(Activity activity) {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }

        @Override
        public void onActivityPreDestroyed(Activity activity) {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
