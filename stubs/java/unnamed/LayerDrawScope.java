// Stand-in for androidx.compose.ui.graphics.drawscope.ContentDrawScope as a draw node gets it:
// drawChildren draws the content below the node first.
package unnamed;

public interface LayerDrawScope extends DrawTarget {
    void drawChildren();
}
