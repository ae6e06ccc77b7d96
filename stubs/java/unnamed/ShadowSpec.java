// Stand-in for androidx.compose.ui.graphics.Shadow: colour, offset (packed Offset) and blur radius.
package unnamed;

public final class ShadowSpec {
    public static final ShadowSpec NONE = new ShadowSpec(0xFF000000L << 32, 0L, 0.0f);

    public final long color;
    public final long offset;
    public final float blurRadius;

    public ShadowSpec(long color, long offset, float blurRadius) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ShadowSpec)) return false;
        ShadowSpec o = (ShadowSpec) other;
        return o.color == color && o.offset == offset && o.blurRadius == blurRadius;
    }

    @Override
    public int hashCode() {
        return (Long.hashCode(color) * 31 + Long.hashCode(offset)) * 31 + Float.hashCode(blurRadius);
    }
}
