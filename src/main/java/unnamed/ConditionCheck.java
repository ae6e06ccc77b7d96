/*
 * On each getValue call, reads the owner's position state afresh and returns one of two
 * comparisons as a boxed Boolean; nothing is cached between calls.
 */
package unnamed;
import kotlin.jvm.internal.Lambda;

/** Boolean supplier over a {@link ScrollPositionState}: mode 0 tests whether the position is above
    zero, any other mode whether it is below the maximum position. */
public final class ConditionCheck extends Lambda implements ValueSupplier {
    public final byte mode;
    public final ScrollPositionState owner;

    public ConditionCheck(ScrollPositionState owner, byte mode) {
        super(0);
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object getValue() {
        switch (mode) {
            case 0:
                return owner.position.getIntValue() > 0;
            default:
                // The upper bound is exclusive: a position of 100 with a maximum of 100 yields
                // false.
                return owner.position.getIntValue() < owner.maxPosition.getIntValue();
        }
    }
}
