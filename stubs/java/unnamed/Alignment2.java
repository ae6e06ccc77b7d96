// Stand-in for androidx.compose.ui.BiasAlignment and its Horizontal and Vertical parts: an
// alignment given by a horizontal bias (-1 start, 0 centre, 1 end) and a vertical bias (-1 top, 1
// bottom). One value serves as a 2D, horizontal and vertical alignment.
package unnamed;

public final class Alignment2 implements Alignment, HorizontalAlignment, VerticalAlignment {
    public final float bias;
    public final float verticalBias;
    public final String name;

    public Alignment2(float horizontalBias, float verticalBias, String name) {
        this.bias = horizontalBias;
        this.verticalBias = verticalBias;
        this.name = name;
    }

    @Override
    public int align(int size, int space, LayoutDirection layoutDirection) {
        float center = (space - size) / 2.0f;
        float resolved = layoutDirection == LayoutDirection.Ltr ? bias : -bias;
        return Math.round(center * (1 + resolved));
    }

    @Override
    public int align(int size, int space) {
        float center = (space - size) / 2.0f;
        return Math.round(center * (1 + verticalBias));
    }

    @Override
    public long align(long size, long space, LayoutDirection layoutDirection) {
        int x = align((int) (size >> 32), (int) (space >> 32), layoutDirection);
        int y = align((int) size, (int) space);
        return ((long) x << 32) | (y & 0xffffffffL);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Alignment2 && ((Alignment2) other).bias == bias && ((Alignment2) other).verticalBias == verticalBias;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(bias) * 31 + Float.hashCode(verticalBias);
    }

    @Override
    public String toString() {
        return name;
    }
}
