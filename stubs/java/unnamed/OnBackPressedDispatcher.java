// Stand-in for androidx.activity.OnBackPressedDispatcher: hands a back press to the most recently added enabled callback, else to the fallback.
package unnamed;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayDeque;
import java.util.Iterator;

public final class OnBackPressedDispatcher {
    public final Runnable fallbackOnBackPressed;
    public final ArrayDeque<FlagTarget> onBackPressedCallbacks = new ArrayDeque<>();
    /** The window's android.window.OnBackInvokedDispatcher (API 33 and later), or null. */
    public Object onBackInvokedDispatcher;
    /** The android.window.OnBackInvokedCallback registered there while a callback is enabled. */
    public Object onBackInvokedCallback;
    public boolean backInvokedCallbackRegistered;

    public OnBackPressedDispatcher(Runnable fallbackOnBackPressed) {
        this.fallbackOnBackPressed = fallbackOnBackPressed;
        if (Build.VERSION.SDK_INT >= 33) {
            this.onBackInvokedCallback = (OnBackInvokedCallback) this::onBackPressed;
        }
    }

    public void addCallback(FlagTarget callback) {
        onBackPressedCallbacks.add(callback);
        callback.cancellables.add(new Registration(this, callback, null, null));
        callback.enabledChangedCallback = this::updateEnabledCallbacks;
        updateEnabledCallbacks();
    }

    /**
     * Adds the callback while owner is at least started; it is removed on stop and dropped for
     * good when owner is destroyed.
     */
    public void addCallback(LifecycleOwner owner, FlagTarget callback) {
        Lifecycle lifecycle = owner.getLifecycle();
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        Registration registration = new Registration(this, callback, lifecycle, null);
        callback.cancellables.add(registration);
        lifecycle.addObserver(registration);
        callback.enabledChangedCallback = this::updateEnabledCallbacks;
        updateEnabledCallbacks();
    }

    public boolean hasEnabledCallbacks() {
        for (FlagTarget callback : onBackPressedCallbacks) {
            if (callback.isEnabled()) {
                return true;
            }
        }
        return false;
    }

    public void onBackPressed() {
        Iterator<FlagTarget> it = onBackPressedCallbacks.descendingIterator();
        while (it.hasNext()) {
            FlagTarget callback = it.next();
            if (callback.isEnabled()) {
                callback.handleOnBackPressed();
                return;
            }
        }
        if (fallbackOnBackPressed != null) {
            fallbackOnBackPressed.run();
        }
    }

    public void updateEnabledCallbacks() {
        updateBackInvokedCallback(onBackInvokedCallback);
    }

    /** Registers callback with the platform dispatcher while any callback is enabled, and unregisters it otherwise. */
    public void updateBackInvokedCallback(Object callback) {
        if (Build.VERSION.SDK_INT < 33 || onBackInvokedDispatcher == null || callback == null) {
            return;
        }
        OnBackInvokedDispatcher dispatcher = (OnBackInvokedDispatcher) onBackInvokedDispatcher;
        boolean shouldRegister = hasEnabledCallbacks();
        if (shouldRegister && !backInvokedCallbackRegistered) {
            dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, (OnBackInvokedCallback) callback);
            backInvokedCallbackRegistered = true;
        } else if (!shouldRegister && backInvokedCallbackRegistered) {
            dispatcher.unregisterOnBackInvokedCallback((OnBackInvokedCallback) callback);
            backInvokedCallbackRegistered = false;
        }
    }

    /**
     * One callback's membership in this dispatcher. Without a lifecycle it is added at once; with
     * one it follows the lifecycle's start and stop.
     */
    static final class Registration implements Cancellable, LifecycleEventObserver {
        final OnBackPressedDispatcher dispatcher;
        final FlagTarget callback;
        final Lifecycle lifecycle;
        Registration current;

        Registration(OnBackPressedDispatcher dispatcher, FlagTarget callback, Lifecycle lifecycle, Registration current) {
            this.dispatcher = dispatcher;
            this.callback = callback;
            this.lifecycle = lifecycle;
            this.current = current;
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_START) {
                if (current == null) {
                    dispatcher.onBackPressedCallbacks.add(callback);
                    current = new Registration(dispatcher, callback, null, null);
                    callback.cancellables.add(current);
                    dispatcher.updateEnabledCallbacks();
                }
            } else if (event == Lifecycle.Event.ON_STOP) {
                if (current != null) {
                    current.cancel();
                    current = null;
                }
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                cancel();
            }
        }

        @Override
        public void cancel() {
            if (lifecycle != null) {
                lifecycle.removeObserver(this);
                callback.cancellables.remove(this);
                if (current != null) {
                    current.cancel();
                    current = null;
                }
                return;
            }
            dispatcher.onBackPressedCallbacks.remove(callback);
            callback.cancellables.remove(this);
            if (callback.cancellables.isEmpty()) {
                callback.enabledChangedCallback = null;
            }
            dispatcher.updateEnabledCallbacks();
        }

        @Override
        public void release() {
            cancel();
        }
    }
}
