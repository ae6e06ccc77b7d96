// Stand-in for a lifecycle-bound dispatch helper (androidx.lifecycle): runs a transform on a supplied value once the owner's lifecycle has reached the state an event leads to.
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class Dispatcher {
    public final LifecycleOwner owner;

    public Dispatcher(LifecycleOwner owner) {
        this.owner = owner;
    }

    /**
     * Applies transform to supplier's value at once when the lifecycle is already at event's
     * target state or later; otherwise waits for event, and drops the work if the lifecycle is
     * destroyed first.
     */
    public void dispatch(Lifecycle.Event event, Transform transform, ValueSupplier supplier) {
        Lifecycle lifecycle = owner.getLifecycle();
        Lifecycle.State target = event.getTargetState();
        if (lifecycle.getCurrentState().isAtLeast(target) && lifecycle.getCurrentState() != Lifecycle.State.DESTROYED) {
            transform.transform(supplier.getValue());
            return;
        }
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        lifecycle.addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event current) {
                if (current == event) {
                    source.getLifecycle().removeObserver(this);
                    transform.transform(supplier.getValue());
                } else if (current == Lifecycle.Event.ON_DESTROY) {
                    source.getLifecycle().removeObserver(this);
                }
            }
        });
    }
}
