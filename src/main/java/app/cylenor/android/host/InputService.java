/*
 * Accessibility service whose only job is to host an InputInjector. The injector is created on
 * connect, and instance and the connected flag are published between onServiceConnected and
 * disconnect.
 */
package app.cylenor.android.host;

import android.accessibilityservice.AccessibilityService;
import android.content.Intent;
import android.util.Log;
import android.view.accessibility.AccessibilityEvent;

import unnamed.InputInjector;
import unnamed.TaskRunner;
import unnamed.EventChannel;
import unnamed.EventChannel;
import unnamed.StateFlowAdapter;

/**
 * Accessibility service - the input injector for remote control.
 */
public final class InputService extends AccessibilityService {
    /**
     * Set on connect; disconnect clears it only when it still refers to this service.
     */
    public static volatile InputService instance;
    public InputInjector inputHandler;

    /**
     * Starts false; connectedFlow is built over this same holder.
     */
    public static final EventChannel connected = new EventChannel(Boolean.FALSE);
    public static final StateFlowAdapter connectedFlow = new StateFlowAdapter(connected);

    @Override
    public final void onAccessibilityEvent(AccessibilityEvent event) {
        // not needed - we only inject input
    }

    @Override
    public final void onInterrupt() {
    }

    @Override
    public final void onServiceConnected() {
        super.onServiceConnected();
        inputHandler = new InputInjector(this);
        instance = this;
        {
            EventChannel eventChannel = connected;
            eventChannel.setValue(Boolean.TRUE);
        }
        Log.i("cylenor", "accessibility service connected");
    }

    @Override
    public final boolean onUnbind(Intent intent) {
        disconnect();
        return super.onUnbind(intent);
    }

    @Override
    public final void onDestroy() {
        disconnect();
        super.onDestroy();
    }

    /**
     * Runs from both onUnbind and onDestroy. On the second call inputHandler is null, so only the
     * instance and flag resets repeat. The TaskRunner is posted before quitSafely, which still
     * lets messages already due run.
     */
    public final void disconnect() {
        if (instance == this) instance = null;
        InputInjector local = inputHandler;
        if (local != null) {
            local.handler.post(new TaskRunner(local, (byte) 0));
            local.handlerThread.quitSafely();
        }
        inputHandler = null;
        {
            EventChannel eventChannel = connected;
            eventChannel.setValue(Boolean.FALSE);
        }
    }
}
