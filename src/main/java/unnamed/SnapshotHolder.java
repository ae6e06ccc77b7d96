/*
 * Pairs a snapshot owner with a pending flag, initially false, and a queue created with the
 * holder.
 */
package unnamed;

public final class SnapshotHolder {
    public final SnapshotOwner owner;
    public boolean pending = false;
    public final PendingQueue queue = new PendingQueue();

    public SnapshotHolder(SnapshotOwner owner) {
        this.owner = owner;
    }
}
