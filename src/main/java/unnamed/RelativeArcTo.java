/*
 * An immutable value holding the seven fields of a relative arc path command. Its equality, hash
 * and text form all cover every field. equals and hashCode visit the fields in the same order, so
 * equal values always hash equally.
 */
package unnamed;

public final class RelativeArcTo extends xy0 {
    public final float arcStartDx;
    public final float arcStartDy;
    public final boolean isMoreThanHalf;
    public final boolean isPositiveArc;
    public final float horizontalEllipseRadius;
    public final float verticalEllipseRadius;
    public final float theta;

    public RelativeArcTo(float horizontalEllipseRadius, float verticalEllipseRadius, float theta, boolean isMoreThanHalf, boolean isPositiveArc, float arcStartDx, float arcStartDy) {
        super(3);
        this.horizontalEllipseRadius = horizontalEllipseRadius;
        this.verticalEllipseRadius = verticalEllipseRadius;
        this.theta = theta;
        this.isMoreThanHalf = isMoreThanHalf;
        this.isPositiveArc = isPositiveArc;
        this.arcStartDx = arcStartDx;
        this.arcStartDy = arcStartDy;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeArcTo)) {
            return false;
        }
        RelativeArcTo relativeArcTo = (RelativeArcTo) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which matches
        // Float.hashCode. A plain == would break the equals and hashCode contract for those
        // values.
        return Float.compare(this.horizontalEllipseRadius, relativeArcTo.horizontalEllipseRadius) == 0 && Float.compare(this.verticalEllipseRadius, relativeArcTo.verticalEllipseRadius) == 0 && Float.compare(this.theta, relativeArcTo.theta) == 0 && this.isMoreThanHalf == relativeArcTo.isMoreThanHalf && this.isPositiveArc == relativeArcTo.isPositiveArc && Float.compare(this.arcStartDx, relativeArcTo.arcStartDx) == 0 && Float.compare(this.arcStartDy, relativeArcTo.arcStartDy) == 0;
    }

    @Override
    public final int hashCode() {
        // The hash starts from the first radius. Each later field is folded in with factor 31,
        // floats through MathUtils.hashCombineFloat and booleans through st0.c.
        int hashCode = Float.hashCode(this.horizontalEllipseRadius);
        int hashCombineFloat = MathUtils.hashCombineFloat(this.verticalEllipseRadius, hashCode * 31, 31);
        int combined = st0.c(st0.c(MathUtils.hashCombineFloat(this.theta, hashCombineFloat, 31), 31, this.isMoreThanHalf), 31, this.isPositiveArc);
        // The last field is added without a further multiply.
        return Float.hashCode(this.arcStartDy) + MathUtils.hashCombineFloat(this.arcStartDx, combined, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RelativeArcTo(horizontalEllipseRadius=");
        sb.append(this.horizontalEllipseRadius);
        sb.append(", verticalEllipseRadius=");
        sb.append(this.verticalEllipseRadius);
        sb.append(", theta=");
        sb.append(this.theta);
        sb.append(", isMoreThanHalf=");
        sb.append(this.isMoreThanHalf);
        sb.append(", isPositiveArc=");
        sb.append(this.isPositiveArc);
        sb.append(", arcStartDx=");
        sb.append(this.arcStartDx);
        sb.append(", arcStartDy=");
        // The last value and the closing ')' go in one call, which finishes the text
        // "RelativeArcTo(...)".
        return MathUtils.appendFloatChar(sb, this.arcStartDy, ')');
    }
}
