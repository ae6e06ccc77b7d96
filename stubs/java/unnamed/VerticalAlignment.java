// Stand-in for androidx.compose.ui.Alignment.Vertical: the offset of content of a given height in
// the available height.
package unnamed;

public interface VerticalAlignment {
    int align(int size, int space);
}
