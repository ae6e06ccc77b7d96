/*
 * Runs one of two actions on target, chosen by kind. Kind 0 calls r(ax.a) on target.w and returns
 * uv1.a; any other kind returns the negation of target.P0().
 */
package unnamed;

public final class OptionalTaskAction extends fg0 implements e50 {
    public final byte kind;
    public final sx target;

    public OptionalTaskAction(sx target, byte kind) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object c() {
        switch (this.kind) {
            case 0:
                mf1 handle = this.target.w;
                // When target.w is null, nothing happens, but uv1.a is still returned.
                if (handle != null) {
                    handle.r(ax.a);
                }
                return uv1.a;
            default:
                return Boolean.valueOf(!this.target.P0());
        }
    }
}
