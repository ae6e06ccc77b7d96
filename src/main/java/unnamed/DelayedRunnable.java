/*
 * Work a session view schedules on its main handler (kind 2): long press, delayed press, inertia,
 * wheel steps. The runnable is also the token to cancel it.
 */
package unnamed;

/** Scheduled view work. */
public final class DelayedRunnable implements Runnable {
    public final ValueSupplier action;
    public final byte kind;

    public DelayedRunnable(ValueSupplier action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final void run() {
        action.getValue();
    }
}
