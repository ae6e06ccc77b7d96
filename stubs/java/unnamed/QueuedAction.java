// Stand-in for the end-of-apply action of the modifier-local manager (triggerUpdates): clears the
// pending inserted and removed modifier locals and the scheduled flag. No node of the stand-in
// consumes modifier locals (layout nodes carry no modifier-node chains), so no consumer is updated.
// Two actions are equal when they serve the same manager, so one is queued at most once.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class QueuedAction implements Function0<Unit> {
    public final SubtreeVisitor visitor;
    public final byte kind;

    public QueuedAction(SubtreeVisitor visitor, byte kind) {
        this.visitor = visitor;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        visitor.dirty = false;
        visitor.compatQueue.clear();
        visitor.listQueue.clear();
        visitor.nodeQueue.clear();
        visitor.pendingQueue.clear();
        return Unit.INSTANCE;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof QueuedAction && ((QueuedAction) other).visitor == visitor && ((QueuedAction) other).kind == kind;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(visitor) * 31 + kind;
    }
}
