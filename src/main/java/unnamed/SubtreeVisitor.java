/*
 * Tracks work for one HostView: four queues starting at capacity 16, a dirty flag that lets
 * schedule enqueue a pending action on the owner, and a static depth-first search that collects
 * consumer nodes reading a given key. The search walks an attached node's descendants and stops
 * below any node that provides the key itself.
 */
package unnamed;
import androidx.compose.runtime.collection.MutableVector;

import java.util.HashSet;

public final class SubtreeVisitor {

    public final HostView owner;
    public final MutableVector compatQueue;
    public final MutableVector listQueue;
    public final MutableVector nodeQueue;
    public final MutableVector pendingQueue;
    public boolean dirty;

    public SubtreeVisitor(HostView owner) {
        this.owner = owner;
        this.compatQueue = new MutableVector(new CompatNode[16], 0);
        this.listQueue = new MutableVector(new LocalKey[16], 0);
        this.nodeQueue = new MutableVector(new FocusNode[16], 0);
        this.pendingQueue = new MutableVector(new LocalKey[16], 0);
    }

    /**
     * Requires root.node to be attached, otherwise throwIllegalState is called. Results accumulate
     * in set, so a second call with the same set adds to the earlier results instead of replacing
     * them.
     */
    public static void collectMatching(AbstractFlowOperator root, LocalKey key, HashSet set) {
        AbstractFlowOperator node = root.node;
        if (node.attached) {
            MutableVector queue = new MutableVector(new AbstractFlowOperator[16], 0);
            AbstractFlowOperator firstChild = node.child;
            if (firstChild == null) {
                ModifierUtils.addChildNodes(queue, node);
            } else {
                queue.add(firstChild);
            }
            nodes:
            while (queue.isNotEmpty()) {
                // Popping from the end makes the queue a stack, so the search goes depth-first.
                AbstractFlowOperator last = (AbstractFlowOperator) queue.removeAt(queue.getSize() - 1);
                // If the aggregateKinds of last lacks the 32 bit, its chain is not walked and only
                // its children are queued.
                if ((last.aggregateKinds & 32) != 0) {
                    for (AbstractFlowOperator current = last; current != null; current = current.child) {
                        if ((current.kinds & 32) != 0) {
                            MutableVector branches = null;
                            AbstractFlowOperator candidate = current;
                            while (candidate != null) {
                                if (candidate instanceof LocalProviderNode) {
                                    LocalProviderNode provider = (LocalProviderNode) candidate;
                                    // A provider is added only when it is a CompatNode whose
                                    // element is a LocalConsumer and whose readKeys contain key;
                                    // either way it is then checked for providing the key.
                                    if ((provider instanceof CompatNode) && (((CompatNode) provider).element instanceof LocalConsumer) && ((CompatNode) provider).readKeys.contains(key)) {
                                        set.add(provider);
                                    }
                                    if (provider.providedValues().contains(key)) {
                                        // a provider of the key hides it from the rest of this subtree
                                        continue nodes;
                                    }
                                } else if (((candidate.kinds & 32) != 0) && (candidate instanceof DelegateHolderNode)) {
                                    // Only delegates with the 32 bit count: exactly one becomes
                                    // the next candidate directly, while two or more all go into
                                    // branches and are visited one at a time through popOrNull, so
                                    // with matching delegates A, B and C, branches holds A, B and
                                    // C and candidate is null.
                                    DelegateHolderNode delegating = (DelegateHolderNode) candidate;
                                    AbstractFlowOperator child = delegating.delegate;
                                    int count = 0;
                                    while (child != null) {
                                        if ((child.kinds & 32) != 0) {
                                            count++;
                                            if (count != 1) {
                                                if (branches == null) {
                                                    branches = new MutableVector(new AbstractFlowOperator[16], 0);
                                                }
                                                if (candidate != null) {
                                                    branches.add(candidate);
                                                    candidate = null;
                                                }
                                                branches.add(child);
                                            } else {
                                                candidate = child;
                                            }
                                        }
                                        child = child.child;
                                    }
                                    if (count == 1) {
                                        continue;
                                    }
                                }
                                candidate = ModifierUtils.popOrNull(branches);
                            }
                        }
                    }
                }
                // Reached only when no provider of key was met while walking last; the children
                // queued here are searched on later passes.
                ModifierUtils.addChildNodes(queue, last);
            }
            return;
        }
        OffsetMath.throwIllegalState("visitSubtreeIf called on an unattached node");
        throw null;
    }

    public final void schedule() {
        if (this.dirty) {
            return;
        }
        // dirty is set before the queue check, so later calls return at once; only the first call
        // can add a QueuedAction, and it adds none if an equal one is already pending.
        this.dirty = true;
        MutableVector pendingActions = this.owner.pendingActions;
        QueuedAction action = new QueuedAction(this, (byte) 17);
        if (pendingActions.contains(action)) {
            return;
        }
        pendingActions.add(action);
    }
}
