// Stand-in for androidx.compose.foundation.shape.RoundedCornerShape: a rectangle with corners of one
// radius in dp (percent 50 for a circle).
package unnamed;

public final class RoundedShape implements Shape {
    public final float cornerDp;
    public final int cornerPercent;

    public RoundedShape(float cornerDp, int cornerPercent) {
        this.cornerDp = cornerDp;
        this.cornerPercent = cornerPercent;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedShape && ((RoundedShape) o).cornerDp == cornerDp && ((RoundedShape) o).cornerPercent == cornerPercent;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(cornerDp) * 31 + cornerPercent;
    }

    @Override
    public String toString() {
        return cornerPercent > 0 ? "RoundedCornerShape(" + cornerPercent + "%)" : "RoundedCornerShape(" + cornerDp + ".dp)";
    }
}
