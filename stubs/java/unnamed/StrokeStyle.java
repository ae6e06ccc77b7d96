// Stand-in for androidx.compose.ui.graphics.drawscope.Stroke as a vector path builds it: width,
// miter limit, cap (0 butt, 1 round, 2 square) and join (0 miter, 1 round, 2 bevel); the last
// argument is Kotlin's default mask.
package unnamed;

public final class StrokeStyle extends my {
    public final float width;
    public final float miter;
    public final int cap;
    public final int join;

    public StrokeStyle(float width, float miter, int cap, int join, int defaultsMask) {
        this.width = width;
        this.miter = miter;
        this.cap = cap;
        this.join = join;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof StrokeStyle)) return false;
        StrokeStyle o = (StrokeStyle) other;
        return o.width == width && o.miter == miter && o.cap == cap && o.join == join;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(width) * 31 + Float.hashCode(miter)) * 31 + cap) * 31 + join;
    }
}
