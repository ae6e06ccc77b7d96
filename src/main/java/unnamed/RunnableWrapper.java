/*
 * Main-thread work posted by a callback (kind 17): a session screen's gamepad manager lets go of
 * every held pad input on the host (the session's releaseAll input event also releases local
 * controls).
 */
package unnamed;

/** Posted callback work. */
public final class RunnableWrapper implements Runnable {
    public final Object target;
    public final byte kind;

    public RunnableWrapper(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ((GamepadVibrationManager) target).releaseAllInputs();
    }
}
