/*
 * Owns a Dispatcher built from the given owner and forwards every dispatch call to it unchanged.
 */
package unnamed;

public final class DispatcherHolder {
    public final Dispatcher delegate;

    public DispatcherHolder(DispatcherOwner dispatcherOwner) {
        this.delegate = new Dispatcher(dispatcherOwner);
    }

    public final void dispatch(DispatchEvent dispatchEvent, Transform transform, ValueSupplier valueSupplier) {
        this.delegate.dispatch(dispatchEvent, transform, valueSupplier);
    }
}
