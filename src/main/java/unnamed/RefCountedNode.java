/*
 * Counts how many holders use a keyed node. While the count is above zero, the node stays in its
 * owner's activeNodes and holds a reference on its parent. pendingParent names the parent to take
 * on the next activation and activeParent the one actually held, so acquire and release calls must
 * balance.
 */
package unnamed;

public final class RefCountedNode {
    public final Object key;
    public final NodeRegistry owner;
    public final IntState index;
    public final IntState refCount;
    public final MutableValue activeParent;
    public final MutableValue pendingParent;

    public RefCountedNode(Object key, NodeRegistry owner) {
        this.key = key;
        this.owner = owner;
        int initMarker = IndexDefaults.NONE;
        // index starts at -1, before any position has been assigned.
        this.index = new IntState(-1);
        this.refCount = new IntState(0);
        this.activeParent = StateFactory.createState(null, LayoutStrategy.STRUCTURAL_EQUALITY_POLICY);
        this.pendingParent = StateFactory.createState(null, LayoutStrategy.STRUCTURAL_EQUALITY_POLICY);
    }

    public final RefCountedNode acquire() {
        IntState count = this.refCount;
        // Only the step from 0 to 1 registers the node and acquires pendingParent, so the parent
        // is held once per activation, not once per acquire. Example: two acquires leave the count
        // at 2 with a single acquire on the parent.
        if (count.getInt() == 0) {
            this.owner.activeNodes.add(this);
            RefCountedNode refCountedNode = (RefCountedNode) this.pendingParent.getValue();
            if (refCountedNode != null) {
                refCountedNode.acquire();
            }
            this.activeParent.setValue(refCountedNode);
        }
        count.setInt(count.getInt() + 1);
        return this;
    }

    public final void release() {
        IntState count = this.refCount;
        if (count.getInt() > 0) {
            count.setInt(count.getInt() - 1);
            // At the step from 1 to 0 the node leaves activeNodes, releases the parent it acquired
            // and clears activeParent. A pendingParent changed in the meantime does not affect
            // which parent gets released.
            if (count.getInt() == 0) {
                this.owner.activeNodes.remove(this);
                MutableValue parent = this.activeParent;
                RefCountedNode refCountedNode = (RefCountedNode) parent.getValue();
                if (refCountedNode != null) {
                    refCountedNode.release();
                }
                parent.setValue(null);
                return;
            }
            return;
        }
        // Reached when release is called while the count is already zero.
        Environment2.failState("Release should only be called once");
    }
}
