// Stand-in for androidx.compose.ui.Alignment: places a box of a packed IntSize within a packed
// space and answers the packed IntOffset.
package unnamed;

public interface Alignment {
    long align(long size, long space, LayoutDirection layoutDirection);
}
