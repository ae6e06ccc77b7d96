// Stand-in for two invalidation lambdas under one invented name: kind 16, a vector group's
// listener, which passes a child's invalidation on to the listener the group itself was given; kind
// 29, a saveable state holder's canBeSaved check, which accepts every value.
package unnamed;

import kotlin.Unit;

public final class Invalidator implements Transform<Object, Object> {
    public final Object owner;
    public final byte kind;

    public Invalidator(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object transform(Object value) {
        if (kind == 16) {
            Transform listener = owner instanceof VGroup ? ((VGroup) owner).getClip() : null;
            if (listener != null && listener != this) {
                listener.transform(value);
            }
            return Unit.INSTANCE;
        }
        return Boolean.TRUE;
    }
}
