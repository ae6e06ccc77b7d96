/*
 * Owns a Dispatcher built from the given owner and forwards every dispatch call to it unchanged.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class DispatcherHolder {
    public final Dispatcher delegate;

    public DispatcherHolder(LifecycleOwner dispatcherOwner) {
        this.delegate = new Dispatcher(dispatcherOwner);
    }

    public final void dispatch(Lifecycle.Event dispatchEvent, Transform transform, ValueSupplier valueSupplier) {
        this.delegate.dispatch(dispatchEvent, transform, valueSupplier);
    }
}
