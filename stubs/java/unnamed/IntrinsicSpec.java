// Stand-in for androidx.compose.ui.layout.DefaultIntrinsicMeasurable: a measurable that answers an
// intrinsic query (minMax 1 min, 2 max; widthHeight 2 width, 1 height) by measuring to a fixed
// size: the intrinsic width under the height constraint, or the measured height under the width
// constraint.
package unnamed;

public class IntrinsicSpec implements Measurable {
    public final Measurable measurable;
    public final int minMax;
    public final int widthHeight;
    public final byte kind;

    public IntrinsicSpec(Measurable measurable, int minMax, int widthHeight, byte kind) {
        this.measurable = measurable;
        this.minMax = minMax;
        this.widthHeight = widthHeight;
        this.kind = kind;
    }

    @Override
    public Modifier2 measure(long constraints) {
        Modifier2 placeable = new Modifier2() {
        };
        if (widthHeight == 2) {
            int height = Constraints.hasBoundedHeight(constraints) ? Constraints.maxHeight(constraints) : Constraints.Infinity;
            placeable.width = measurable.intrinsicWidth(height);
            placeable.height = height == Constraints.Infinity ? 0 : height;
        } else {
            int width = Constraints.hasBoundedWidth(constraints) ? Constraints.maxWidth(constraints) : 0;
            placeable.width = width;
            placeable.height = measurable.measure(Constraints.create(width, width, 0, Constraints.Infinity)).height;
        }
        return placeable;
    }

    @Override
    public int intrinsicWidth(int height) {
        return measurable.intrinsicWidth(height);
    }
}
