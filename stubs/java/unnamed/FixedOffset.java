// Stand-in for the offset lambda of Modifier.offset { IntOffset(x, y) }: a fixed offset in px,
// returned packed as an IntOffset; it reads as (x, y) in the composed tree's dump.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FixedOffset implements Function1<Object, Object> {
    public final float x;
    public final float y;

    public FixedOffset(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public Object invoke(Object density) {
        return ((long) Math.round(x) << 32) | (Math.round(y) & 0xffffffffL);
    }

    @Override
    public String toString() {
        return "(" + Math.round(x) + ", " + Math.round(y) + ")";
    }
}
