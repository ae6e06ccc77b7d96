// Stand-in for androidx.compose.foundation.text.selection.MouseSelectionObserver: a mouse press and
// drag that start and extend a selection, and the end of the drag.
package unnamed;

public interface SelectionObserver {
    boolean tryStartDrag(long position, SelectionRule rule);

    boolean tryDragMove(long position, SelectionRule rule);

    void reset();
}
