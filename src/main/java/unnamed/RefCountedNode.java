/*
 * Counts how many holders use a keyed node. While the count is above zero, the node stays in its
 * owner's activeNodes and holds a reference on its parent. pendingParent names the parent to take
 * on the next activation and activeParent the one actually held, so acquire and release calls must
 * balance.
 */
package unnamed;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;
import androidx.compose.runtime.SnapshotStateKt;

public final class RefCountedNode {
    public final Object key;
    public final NodeRegistry owner;
    public final MutableIntState index;
    public final MutableIntState refCount;
    public final MutableState activeParent;
    public final MutableState pendingParent;

    public RefCountedNode(Object key, NodeRegistry owner) {
        this.key = key;
        this.owner = owner;
        int initMarker = SnapshotMutableIntStateImpl.$stable;
        // index starts at -1, before any position has been assigned.
        this.index = new SnapshotMutableIntStateImpl(-1);
        this.refCount = new SnapshotMutableIntStateImpl(0);
        this.activeParent = SnapshotStateKt.mutableStateOf(null, LayoutStrategy.STRUCTURAL_EQUALITY_POLICY);
        this.pendingParent = SnapshotStateKt.mutableStateOf(null, LayoutStrategy.STRUCTURAL_EQUALITY_POLICY);
    }

    public final RefCountedNode acquire() {
        MutableIntState count = this.refCount;
        // Only the step from 0 to 1 registers the node and acquires pendingParent, so the parent
        // is held once per activation, not once per acquire. Example: two acquires leave the count
        // at 2 with a single acquire on the parent.
        if (count.getIntValue() == 0) {
            this.owner.activeNodes.add(this);
            RefCountedNode refCountedNode = (RefCountedNode) this.pendingParent.getValue();
            if (refCountedNode != null) {
                refCountedNode.acquire();
            }
            this.activeParent.setValue(refCountedNode);
        }
        count.setIntValue(count.getIntValue() + 1);
        return this;
    }

    public final void release() {
        MutableIntState count = this.refCount;
        if (count.getIntValue() > 0) {
            count.setIntValue(count.getIntValue() - 1);
            // At the step from 1 to 0 the node leaves activeNodes, releases the parent it acquired
            // and clears activeParent. A pendingParent changed in the meantime does not affect
            // which parent gets released.
            if (count.getIntValue() == 0) {
                this.owner.activeNodes.remove(this);
                MutableState parent = this.activeParent;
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
