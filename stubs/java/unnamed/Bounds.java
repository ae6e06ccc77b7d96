// Stand-in for androidx.compose.ui.geometry.Rect: a rectangle of float edges.
package unnamed;

public final class Bounds {
    public static final Bounds ZERO = new Bounds(0f, 0f, 0f, 0f);
    public static final Bounds zero = ZERO;
    public static final Bounds EMPTY = ZERO;

    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Bounds(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public float getWidth() {
        return right - left;
    }

    public float getHeight() {
        return bottom - top;
    }

    /**
     * Rect.copy with defaults: the top always stays, and the left, right and bottom given stay
     * only where mask has no bit 1, 4 and 8 respectively.
     */
    public static Bounds copy(Bounds bounds, float left, float right, float bottom, int mask) {
        return new Bounds((mask & 1) != 0 ? bounds.left : left, bounds.top,
                (mask & 4) != 0 ? bounds.right : right, (mask & 8) != 0 ? bounds.bottom : bottom);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Bounds)) {
            return false;
        }
        Bounds b = (Bounds) other;
        return b.left == left && b.top == top && b.right == right && b.bottom == bottom;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(left) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(right)) * 31 + Float.hashCode(bottom);
    }

    @Override
    public String toString() {
        return "Rect.fromLTRB(" + left + ", " + top + ", " + right + ", " + bottom + ")";
    }
}
