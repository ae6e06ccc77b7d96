// Stand-in for androidx.lifecycle.LiveData: a value whose observers hear every change while their owner is at least started, and are dropped when it is destroyed.
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;

public class LiveValue {
    static final Object NOT_SET = new Object();

    public Object value = NOT_SET;
    public int version;
    public final ArrayList<Binding> bindings = new ArrayList<>();

    public Object getValue() {
        return value == NOT_SET ? null : value;
    }

    /** Must be called on the main thread, like the library's setValue. */
    public void setValue(Object value) {
        this.value = value;
        version++;
        for (Binding binding : new ArrayList<>(bindings)) {
            binding.considerNotify();
        }
    }

    public void observe(LifecycleOwner owner, ObserverAdapter observer) {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        for (Binding binding : bindings) {
            if (binding.observer == observer) {
                if (binding.owner != owner) {
                    throw new IllegalArgumentException("Cannot add the same observer with different lifecycles");
                }
                return;
            }
        }
        Binding binding = new Binding(this, owner, observer);
        bindings.add(binding);
        owner.getLifecycle().addObserver(binding);
    }

    public void removeObserver(ObserverAdapter observer) {
        for (Binding binding : new ArrayList<>(bindings)) {
            if (binding.observer == observer) {
                bindings.remove(binding);
                binding.owner.getLifecycle().removeObserver(binding);
            }
        }
    }

    /** One observer tied to its owner's lifecycle. */
    public static final class Binding implements LifecycleEventObserver {
        final LiveValue live;
        final LifecycleOwner owner;
        final ObserverAdapter observer;
        int lastVersion = -1;

        Binding(LiveValue live, LifecycleOwner owner, ObserverAdapter observer) {
            this.live = live;
            this.owner = owner;
            this.observer = observer;
        }

        void considerNotify() {
            if (!owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                return;
            }
            if (live.value == NOT_SET || lastVersion >= live.version) {
                return;
            }
            lastVersion = live.version;
            observer.onChanged(live.value);
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                live.removeObserver(observer);
                return;
            }
            considerNotify();
        }
    }
}
