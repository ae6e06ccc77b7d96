// Stand-in for the RenderNode position and pivot calls of the graphics layer (GraphicsLayerV29).
package unnamed;

import android.graphics.RenderNode;

public final class RenderNodeCompat {
    private RenderNodeCompat() {
    }

    // IntOffset pivot: x in the high 32 bits, y in the low 32.
    public static void setPivotOffset(RenderNode node, long pivot) {
        node.setPivotX((int) (pivot >> 32));
        node.setPivotY((int) pivot);
    }

    public static void setPosition(RenderNode node, int left, int top, int right, int bottom) {
        node.setPosition(left, top, right, bottom);
    }
}
