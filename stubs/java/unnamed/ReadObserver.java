// Stand-in for the runtime-private state of androidx.compose.runtime.snapshots.SnapshotStateObserver
// that its read observer uses: the lock and the scope map currently observing reads.
package unnamed;

public final class ReadObserver {
    public final Object lock = new Object();
    public ScopeReads currentScopes;
}
