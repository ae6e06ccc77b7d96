// Stand-in for androidx.compose.ui.graphics.ColorProducer as the ripple node reads it: the color to draw.
package unnamed;

public interface ColorSource {
    long color();
}
