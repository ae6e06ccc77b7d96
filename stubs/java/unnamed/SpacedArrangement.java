// Stand-in for androidx.compose.foundation.layout.Arrangement.SpacedAligned (Arrangement.spacedBy):
// children packed from the start with a fixed space in dp between them.
package unnamed;

public final class SpacedArrangement implements HorizontalArrangement {
    /** Arrangement.Start / Arrangement.Top: packed from the start without space. */
    public static final SpacedArrangement NONE = new SpacedArrangement(0.0f);

    public final float space;

    public SpacedArrangement(float space) {
        this.space = space;
    }

    @Override
    public float getSpacing() {
        return space;
    }

    @Override
    public void arrange(Density density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
        place(density, totalSize, sizes, outPositions, layoutDirection == LayoutDirection.Rtl);
    }

    @Override
    public void arrangeSizes(Density density, int totalSize, int[] sizes, int[] outPositions) {
        place(density, totalSize, sizes, outPositions, false);
    }

    private void place(Density density, int totalSize, int[] sizes, int[] outPositions, boolean reverse) {
        int gap = density == null ? Math.round(space) : Math.round(density.dpToPx(space));
        int occupied = 0;
        for (int i = 0; i < sizes.length; i++) {
            int index = reverse ? sizes.length - 1 - i : i;
            outPositions[index] = reverse ? totalSize - occupied - sizes[index] : occupied;
            occupied += sizes[index] + gap;
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SpacedArrangement && ((SpacedArrangement) o).space == space;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(space);
    }

    @Override
    public String toString() {
        return "Arrangement#spacedBy(" + space + ")";
    }
}
