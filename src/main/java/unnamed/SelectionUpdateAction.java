/*
 * Deferred step of a hit-test walk over nodes. Both opcodes look for the next node after
 * textLayout whose type matches the selectable's entity type. Opcode 0 either ends with a direct
 * hit, or records a hit on that node and passes along a copy of itself that starts there. Any
 * other opcode hands the next node, which may be null, to speculativeHit together with the
 * threshold.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class SelectionUpdateAction extends Lambda implements ValueSupplier {
    public final byte opcode;
    public final HitTestCoordinator editor;
    public final AbstractFlowOperator textLayout;
    public final HitTestSource selectable;
    public final long position;
    public final HitResults callback;
    public final boolean extendSelection;
    public final boolean isCollapsed;
    public final float threshold;

    public SelectionUpdateAction(HitTestCoordinator coordinator, AbstractFlowOperator abstractFlowOperator, HitTestSource hitTestSource, long j, HitResults hitResults, boolean z, boolean z3, float f, byte b) {
        super(0);
        this.opcode = b;
        this.editor = coordinator;
        this.textLayout = abstractFlowOperator;
        this.selectable = hitTestSource;
        this.position = j;
        this.callback = hitResults;
        this.extendSelection = z;
        this.isCollapsed = z3;
        this.threshold = f;
    }

    @Override
    public final Object getValue() {
        Unit unit = Unit.INSTANCE;
        HitTestSource hitTestSource = this.selectable;
        AbstractFlowOperator abstractFlowOperator = this.textLayout;
        switch (this.opcode) {
            case 0:
                AbstractFlowOperator nextNode = VectorIconUtils.nextMatching(abstractFlowOperator, hitTestSource.entityType());
                HitTestCoordinator coordinator = this.editor;
                HitTestSource hitTestSource2 = this.selectable;
                long j = this.position;
                HitResults hitResults = this.callback;
                boolean z = this.extendSelection;
                boolean z3 = this.isCollapsed;
                // When no further node matches, the search ends with a plain hit using the
                // original selectable, position and flags.
                if (nextNode == null) {
                    coordinator.hit(hitTestSource2, j, hitResults, z, z3);
                } else {
                    // The new opcode-0 action is anchored at nextNode and copies every other
                    // field, so when it runs it searches onward from that node, moving one match
                    // per step.
                    hitResults.recordHit(nextNode, this.threshold, z3, new SelectionUpdateAction(this.editor, nextNode, this.selectable, this.position, this.callback, this.extendSelection, this.isCollapsed, this.threshold, (byte) 0));
                }
                return unit;
            default:
                AbstractFlowOperator nextNode2 = VectorIconUtils.nextMatching(abstractFlowOperator, hitTestSource.entityType());
                HitTestCoordinator coordinator2 = this.editor;
                HitTestSource hitTestSource3 = this.selectable;
                long j2 = this.position;
                HitResults hitResults2 = this.callback;
                boolean z5 = this.extendSelection;
                boolean z6 = this.isCollapsed;
                float f = this.threshold;
                // nextNode2 goes to speculativeHit whether or not a match was found.
                coordinator2.speculativeHit(nextNode2, hitTestSource3, j2, hitResults2, z5, z6, f);
                return unit;
        }
    }
}
