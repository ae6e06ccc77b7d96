// Stand-in for androidx.lifecycle.viewmodel.internal.SynchronizedObject: the monitor guarding a closer's resources.
package unnamed;

public final class CloseLock {
    public final byte kind;

    public CloseLock(byte kind) {
        this.kind = kind;
    }
}
