// Stand-in for androidx.compose.ui.Alignment.Horizontal: a position within a width.
package unnamed;

public interface HorizontalAlignment {
    int align(int size, int space, LayoutDirection layoutDirection);
}
