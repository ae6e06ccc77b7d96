/*
 * Stands for the global snapshot. It gets its observer from `SnapshotRegistry`, and every nested
 * or read-only snapshot it creates comes from advancing the global state through
 * `SnapshotRegistry.advanceGlobal`. Closing it, releasing nested state and applying changes
 * directly are all refused.
 */
package unnamed;

import java.util.List;

public final class RootSnapshot extends WritableSnapshot {
    public RootSnapshot(int i, IdSet idSet) {
        super(i, idSet, null, findHandler());
    }

    // Uses the single registered observer directly, or one that forwards to all of them.
    private static Transform findHandler() {
        Transform handler;
        // The observer list is read under the registry lock, so it cannot change between the size
        // check and the read. A list with zero or several observers both get a fan-out wrapper.
        synchronized (SnapshotRegistry.lock) {
            List list = SnapshotRegistry.observers;
            handler = (Transform) (list.size() == 1 ? list.get(0) : null);
            if (handler == null) {
                handler = new ObserverFanout(list, (byte) 1);
            }
        }
        return handler;
    }

    @Override
    public final WritableSnapshot createNestedSnapshot(Transform primary, Transform secondary) {
        NestedObserver request = new NestedObserver(primary, secondary, (byte) 0);
        // The two observers are combined into one request, and the new snapshot is created inside
        // a global advance.
        return (WritableSnapshot) (SnapshotBase) SnapshotRegistry.advanceGlobal(new SnapshotLambda(request, (byte) 4));
    }

    @Override
    public final void dispose() {
        synchronized (SnapshotRegistry.lock) {
            int pinIndex = this.pinIndex;
            // The pin is released at most once: setting `pinIndex` to -1 makes any later `dispose`
            // call do nothing.
            if (pinIndex >= 0) {
                SnapshotRegistry.releasePin(pinIndex);
                this.pinIndex = -1;
            }
        }
    }

    @Override
    public final void closeGlobal() {
        CompareUtils.unsupported();
        throw null;
    }

    @Override
    public final void releaseNested() {
        CompareUtils.unsupported();
        throw null;
    }

    @Override
    public final void syncState() {
        // Syncing only advances the registry's global state.
        SnapshotRegistry.advanceGlobalState();
    }

    @Override
    public final SnapshotBase takeSnapshot(Transform observer) {
        SnapshotLambda factory = new SnapshotLambda(observer, (byte) 2);
        // The factory is wrapped a second time, so the read-only snapshot is also created inside a
        // global advance.
        return (SnapshotBase) SnapshotRegistry.advanceGlobal(new SnapshotLambda(factory, (byte) 4));
    }

    @Override
    public final OffsetMath applyChanges() {
        throw new IllegalStateException("Cannot apply the global snapshot directly. Call Snapshot.advanceGlobalSnapshot");
    }
}
