/*
 * A snapshot that can only be read. Writes are rejected with an exception, it has no read
 * observer, and it keeps a reference count whose drop to zero releases the snapshot. Nested
 * snapshots pin this one and share its id and invalid set.
 */
package unnamed;

public final class ReadOnlySnapshot extends Snapshot {
    public final Transform writeObserver;
    public int refCount;

    public ReadOnlySnapshot(int id, SnapshotIdSet invalid, Transform writeObserver) {
        super(id, invalid);
        this.writeObserver = writeObserver;
        // Starts at one for the creator, so a single release without a retain frees it.
        this.refCount = 1;
    }

    @Override
    public final void dispose() {
        // Only the first dispose releases the creator's reference and the handle; later calls do
        // nothing.
        if (!this.disposed) {
            release();
            this.disposed = true;
            synchronized (SnapshotKt.lock) {
                int i = this.handle;
                // A handle of -1 marks it as already released, so it is never released twice.
                if (i >= 0) {
                    SnapshotKt.releaseHandle(i);
                    this.handle = -1;
                }
            }
        }
    }

    @Override
    public final Transform getReadObserver() {
        return null;
    }

    @Override
    public final Transform getWriteObserver() {
        return this.writeObserver;
    }

    @Override
    public final boolean isReadOnly() {
        return true;
    }

    @Override
    public final void onStale() {
    }

    @Override
    public final void retain() {
        this.refCount++;
    }

    @Override
    public final void release() {
        int i = this.refCount - 1;
        this.refCount = i;
        // Each retain must be matched by one release; the count reaching zero triggers
        // releaseSnapshot.
        if (i == 0) {
            releaseSnapshot();
        }
    }

    @Override
    public final void rejectWrite(StateRecord stateRecord) {
        Canvas2 globalObserver = SnapshotKt.globalObserver;
        // Any write attempt throws, whatever the record.
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    @Override
    public final Snapshot nestedSnapshot(final Transform objectChanged) {
        // Pinning happens before the nested snapshot is built; its observer merges the given one
        // with this snapshot's write observer.
        SnapshotKt.pin(this);
        return new NestedSnapshot(this.id, this.invalid, SnapshotKt.mergedObserver(objectChanged, this.writeObserver, true), this);
    }
}
