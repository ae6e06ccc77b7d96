/*
 * Pair of packed colors for selection handles and the selection background, compared, hashed and
 * printed by value.
 */
package unnamed;
import kotlin.Pair;

public final class SelectionColors {
    public final long selectionHandleColor;
    public final long selectionBackgroundColor;

    public SelectionColors(long j, long j2) {
        this.selectionHandleColor = j;
        this.selectionBackgroundColor = j2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectionColors)) {
            return false;
        }
        SelectionColors selectionColors = (SelectionColors) obj;
        long j = selectionColors.selectionHandleColor;
        int stability = ColorValue.STABILITY;
        // Both fields must match through LongComparisons; any non-SelectionColors argument,
        // including null, gives false.
        return LongComparisons.equalLongs(this.selectionHandleColor, j) && LongComparisons.equalLongs(this.selectionBackgroundColor, selectionColors.selectionBackgroundColor);
    }

    public final int hashCode() {
        int stability = ColorValue.STABILITY;
        // For example, field hashes of 5 for the handle and 7 for the background give 7 + 5 * 31 =
        // 162.
        return Long.hashCode(this.selectionBackgroundColor) + (Long.hashCode(this.selectionHandleColor) * 31);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("SelectionColors(selectionHandleColor=");
        // The handle color and the separator text go to appendColor together, and the background
        // color is appended afterwards via toColorString.
        StringUtils.appendColor(this.selectionHandleColor, builder, ", selectionBackgroundColor=");
        builder.append((Object) ColorValue.toColorString(this.selectionBackgroundColor));
        builder.append(')');
        return builder.toString();
    }
}
