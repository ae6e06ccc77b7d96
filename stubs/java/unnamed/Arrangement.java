// Stand-in for androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical: places children
// of given sizes along a main axis of a total size, writing each child's position.
package unnamed;

public interface Arrangement {
    /** The spacing between adjacent children in dp. */
    default float getSpacing() {
        return 0.0f;
    }

    /** Horizontal arrangement; positions mirror for right-to-left layouts. */
    void arrange(Density density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions);

    /** Vertical arrangement. */
    void arrangeSizes(Density density, int totalSize, int[] sizes, int[] outPositions);
}
