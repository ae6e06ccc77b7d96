/*
 * A Dialog that serves as its own lifecycle, saved-state and back-press owner. Every
 * content-setting call first stores the dialog under three tags on the window's decor view, then
 * hands off to Dialog. onCreate links the back dispatcher to the platform back-invoked dispatcher
 * on API 33 and later, restores saved state, and then sends ON_CREATE to a lifecycle registry that
 * is created lazily. onStart and onStop send later events, and onStop drops the registry, so the
 * next use builds a fresh one. callSuperOnBackPressed gives outside code access to Dialog's own
 * back handling.
 */
package unnamed;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryOwner;
import kotlin.Lazy;

public abstract class ComponentDialog extends Dialog implements LifecycleOwner, OnBackPressedDispatcherOwner, SavedStateRegistryOwner {
    /**
     * Created on first access by getLifecycle or a lifecycle callback, and set back to null at the
     * end of onStop, so any access after a stop starts a new registry.
     */
    public LifecycleRegistry lifecycleRegistry;
    /**
     * Restored from the incoming bundle in onCreate and written into the bundle that
     * onSaveInstanceState returns.
     */
    public final SavedStateRegistryController savedStateController = new SavedStateRegistryController(this);
    /**
     * Every back press from onBackPressed goes here; on API 33 and later, onCreate also hands it
     * the window's back-invoked dispatcher.
     */
    public final OnBackPressedDispatcher onBackPressedDispatcher = new OnBackPressedDispatcher(new TaskRunnable(this, (byte) 9));

    public ComponentDialog(ContextThemeWrapper contextThemeWrapper) {
        super(contextThemeWrapper, 0);
    }

    @Override
    public final void addContentView(View view, ViewGroup.LayoutParams layoutParams) {
        // A null view throws here, before any decor tags are set.
        Objects.requireNonNull(view);
        // The tags are set before the view is added, so they are already on the decor view when
        // the content joins the window.
        initViewTreeOwners();
        super.addContentView(view, layoutParams);
    }

    @Override
    public final OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return this.onBackPressedDispatcher;
    }

    @Override
    public final SavedStateRegistry getSavedStateRegistry() {
        // The controller's registry field is cast to SavedStateRegistry on every call; the
        // controller owns the instance.
        return (SavedStateRegistry) this.savedStateController.savedStateRegistry;
    }

    @Override
    public final LifecycleRegistry getLifecycle() {
        LifecycleRegistry lifecycleRegistry = this.lifecycleRegistry;
        // Lazy creation shared with the lifecycle callbacks, so calling getLifecycle before
        // onCreate or after onStop still returns a usable registry.
        if (lifecycleRegistry == null) {
            lifecycleRegistry = new LifecycleRegistry(this);
            this.lifecycleRegistry = lifecycleRegistry;
        }
        return lifecycleRegistry;
    }

    /** Stores this dialog under three view tags on the window's decor view. */
    public final void initViewTreeOwners() {
        // The window and decor view are read again before each tag, and each read must be non-null
        // or the call throws NullPointerException.
        Window window = getWindow();
        Objects.requireNonNull(window);
        View decorView = window.getDecorView();
        Objects.requireNonNull(decorView);
        decorView.setTag(2131034195, this);
        Window window2 = getWindow();
        Objects.requireNonNull(window2);
        View decorView2 = window2.getDecorView();
        Objects.requireNonNull(decorView2);
        decorView2.setTag(2131034196, this);
        Window window3 = getWindow();
        Objects.requireNonNull(window3);
        View decorView3 = window3.getDecorView();
        Objects.requireNonNull(decorView3);
        decorView3.setTag(2131034197, this);
    }

    @Override
    public final void onBackPressed() {
        this.onBackPressedDispatcher.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // OnBackInvokedDispatcher exists only from API 33, so older devices rely on the
        // onBackPressed override alone.
        if (Build.VERSION.SDK_INT >= 33) {
            OnBackInvokedDispatcher onBackInvokedDispatcher = getOnBackInvokedDispatcher();
            Objects.requireNonNull(onBackInvokedDispatcher);
            OnBackPressedDispatcher onBackPressedDispatcher = this.onBackPressedDispatcher;
            Objects.requireNonNull(onBackPressedDispatcher);
            // The platform dispatcher is stored before updateBackInvokedCallback runs with the
            // dispatcher's own callback, so that call already sees it.
            onBackPressedDispatcher.onBackInvokedDispatcher = onBackInvokedDispatcher;
            onBackPressedDispatcher.updateBackInvokedCallback(onBackPressedDispatcher.onBackInvokedCallback);
        }
        // Saved state is restored before ON_CREATE is sent below, so observers of creation run
        // after the restore.
        this.savedStateController.performRestore(bundle);
        LifecycleRegistry lifecycleRegistry = this.lifecycleRegistry;
        if (lifecycleRegistry == null) {
            lifecycleRegistry = new LifecycleRegistry(this);
            this.lifecycleRegistry = lifecycleRegistry;
        }
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    public final Bundle onSaveInstanceState() {
        Bundle bundleOnSaveInstanceState = super.onSaveInstanceState();
        // Dialog's bundle must be non-null; the controller writes its entries into that same
        // bundle, which is then returned.
        Objects.requireNonNull(bundleOnSaveInstanceState);
        this.savedStateController.performSave(bundleOnSaveInstanceState);
        return bundleOnSaveInstanceState;
    }

    @Override
    public final void onStart() {
        super.onStart();
        LifecycleRegistry lifecycleRegistry = this.lifecycleRegistry;
        if (lifecycleRegistry == null) {
            lifecycleRegistry = new LifecycleRegistry(this);
            this.lifecycleRegistry = lifecycleRegistry;
        }
        // Only ON_RESUME is sent here; no separate start event is dispatched.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    public final void onStop() {
        LifecycleRegistry lifecycleRegistry = this.lifecycleRegistry;
        if (lifecycleRegistry == null) {
            lifecycleRegistry = new LifecycleRegistry(this);
            this.lifecycleRegistry = lifecycleRegistry;
        }
        // ON_DESTROY is sent before Dialog's own onStop runs, and the registry is then discarded,
        // so a later getLifecycle or onCreate begins with a new one.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        this.lifecycleRegistry = null;
        super.onStop();
    }

    @Override
    public final void setContentView(View view) {
        Objects.requireNonNull(view);
        initViewTreeOwners();
        super.setContentView(view);
    }

    @Override
    public final void setContentView(int i) {
        // A layout resource id has no null check; the tags are still set before inflation.
        initViewTreeOwners();
        super.setContentView(i);
    }

    @Override
    public final void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        Objects.requireNonNull(view);
        initViewTreeOwners();
        super.setContentView(view, layoutParams);
    }

    /**
     * Calls Dialog's onBackPressed directly, bypassing the override above that routes to the
     * dispatcher.
     */
    private void super$onBackPressed() {
        super.onBackPressed();
    }

    public static final void callSuperOnBackPressed(ComponentDialog componentDialog) {
        // Static entry to the private bridge, so code outside the class can trigger Dialog's
        // default back behaviour on a given instance.
        componentDialog.super$onBackPressed();
    }
}
