// Stand-in for androidx.compose.foundation.text.TextLayoutResultProxy: a text layout with the
// coordinates of the text field's inner (text) and outer (decoration box) nodes.
package unnamed;

public final class LayoutProxy {
    public final TextLayout layout;
    public CoordinateNode innerCoordinates;
    public CoordinateNode outerCoordinates;

    public LayoutProxy(TextLayout layout) {
        this.layout = layout;
    }
}
