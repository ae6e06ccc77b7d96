// Stand-in for a holder of a suspended waiter (a cancellable continuation) that a cancel handler clears.
package unnamed;

public final class PendingWait {
    public CancellableContinuation waiter;
}
