// Stand-in for the two floats an Offset is saved as (x, y) by the text savers.
package unnamed;

public final class PointValue {
    public final float x;
    public final float y;

    public PointValue(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
