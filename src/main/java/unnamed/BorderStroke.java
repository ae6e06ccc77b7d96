/*
 * Immutable pair of a width and a brush. equals checks identity, then the type, then the width via
 * DpMath.equal, then the brush via its own equals. hashCode and toString use the same two fields.
 */
package unnamed;

/** Width and brush of a border. */
public final class BorderStroke {
    public final float width;
    public final Brush brush;

    public BorderStroke(float width, Brush brush) {
        this.width = width;
        this.brush = brush;
    }

    @Override
    public boolean equals(Object o) {
        final boolean areIdentical = this == o;

        if (areIdentical == false) {
            final boolean isOfType = o instanceof BorderStroke;

            // A null argument fails the instanceof test and returns false here.
            if (isOfType == false) {
                return false;
            }

            final BorderStroke rhs = (BorderStroke) o;
            final float rhsWidth = rhs.width;
            // The width is compared first, so a width mismatch returns false without touching the
            // brush.
            final boolean compareWidth = DpMath.equal(this.width, rhsWidth);

            if (compareWidth == false) {
                return false;
            }

            final Brush rhsBrush = rhs.brush;
            // equals is called on this stroke's brush, so the brush is dereferenced here as well
            // as in hashCode.
            final boolean areBrushesEqual = this.brush.equals(rhsBrush);

            if (areBrushesEqual == false) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        final int widthHashCode = Float.hashCode(width);
        // Standard 31-multiplier combination: a width hash of 1 and a brush hash of 2 give 1 × 31
        // + 2 = 33. Overflow wraps silently.
        final int currentResult = widthHashCode * 31;
        final int brushHashCode = brush.hashCode();
        final int result = currentResult + brushHashCode;
        return result;
    }

    @Override
    public String toString() {
        // The width is formatted with DpMath.format, while the brush goes through String.valueOf,
        // which prints a null brush as "null".
        final String widthString = DpMath.format(width);
        final String brushString = String.valueOf(brush);
        final StringBuilder sb = new StringBuilder();
        sb.append("BorderStroke(width=")
            .append(widthString)
            .append(", brush=")
            .append(brushString)
            .append(')');
        final String string = sb.toString();
        return string;
    }
}
