// Stand-in for a fixed scale factor a codec supplier hands out (the value multiplies a size).
package unnamed;

public final class ScaleValue {
    public final float scale;

    public ScaleValue(float scale) {
        this.scale = scale;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ScaleValue && ((ScaleValue) other).scale == scale;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(scale);
    }
}
