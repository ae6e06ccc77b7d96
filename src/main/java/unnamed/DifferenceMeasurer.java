/*
 * Combines two SizeMeasurers. Each query asks both with the same arguments and subtracts the
 * results, clamping at zero, so widths of 120 and 200 give 0 rather than -80. Equality and hashing
 * depend on the order of the two parts.
 */
package unnamed;

/**
 * Reports each size of {@code first} minus the same size of {@code second}, never below zero
 */
public final class DifferenceMeasurer implements SizeMeasurer {
    public final SizeMeasurer first, second;

    public DifferenceMeasurer(SizeMeasurer first, SizeMeasurer second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public int minWidth(Density scope) {
        int difference = first.minWidth(scope) - second.minWidth(scope);
        if (difference < 0) return 0;
        else return difference;
    }

    @Override
    public int maxWidth(Density scope) {
        int difference = first.maxWidth(scope) - second.maxWidth(scope);
        if (difference < 0) return 0;
        else return difference;
    }

    @Override
    public int minHeight(Density scope, LayoutDirection side) {
        SizeMeasurer first = this.first, second = this.second;
        int difference = first.minHeight(scope, side) - second.minHeight(scope, side);
        if (difference < 0) return 0;
        else return difference;
    }

    @Override
    public int maxHeight(Density scope, LayoutDirection side) {
        SizeMeasurer first = this.first, second = this.second;
        int difference = first.maxHeight(scope, side) - second.maxHeight(scope, side);
        if (difference < 0) return 0;
        else return difference;
    }

    @Override
    public String toString() {
        // Renders as (first - second), using each part's own toString.
        return "(" + first + " - " + second + ")";
    }

    @Override
    public int hashCode() {
        // Order-sensitive: swapping first and second usually changes the hash, which matches
        // equals comparing position by position.
        return 31 * first.hashCode() + second.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DifferenceMeasurer)) return false;
        DifferenceMeasurer casted = (DifferenceMeasurer) other;
        // Compares field by field, first with first and second with second, so a difference built
        // separately from equal parts counts as equal.
        return CompareUtils.areEqual(casted.first, first) &&
                CompareUtils.areEqual(casted.second, second);
    }
}
