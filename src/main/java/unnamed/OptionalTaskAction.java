/*
 * Runs one of two actions on target, chosen by kind. Kind 0 calls r(ax.a) on target.w and returns
 * Unit.INSTANCE; any other kind returns the negation of target.P0().
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OptionalTaskAction extends Lambda implements Function0 {
    public final byte kind;
    public final sx target;

    public OptionalTaskAction(sx target, byte kind) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                mf1 handle = this.target.w;
                // When target.w is null, nothing happens, but Unit.INSTANCE is still returned.
                if (handle != null) {
                    handle.r(ax.a);
                }
                return Unit.INSTANCE;
            default:
                return Boolean.valueOf(!this.target.P0());
        }
    }
}
