// Stand-in for the RenderNode calls of the layer node backend (RenderNodeApi29): each forwards to
// android.graphics.RenderNode; the compositing calls follow Compose's compositing strategies.
package unnamed;

import android.graphics.Outline;
import android.graphics.RenderNode;

public final class RenderNodeCalls {
    private RenderNodeCalls() {
    }

    public static void setScaleX(RenderNode node, float value) {
        node.setScaleX(value);
    }

    public static void setScaleY(RenderNode node, float value) {
        node.setScaleY(value);
    }

    public static void setTranslationX(RenderNode node, float value) {
        node.setTranslationX(value);
    }

    public static void setAmbientShadowColor(RenderNode node, int color) {
        node.setAmbientShadowColor(color);
    }

    public static void setSpotShadowColor(RenderNode node, int color) {
        node.setSpotShadowColor(color);
    }

    public static void setClipToOutline(RenderNode node, boolean clip) {
        node.setClipToOutline(clip);
    }

    public static void setOutline(RenderNode node, Outline outline) {
        node.setOutline(outline);
    }

    public static void enableCompositingLayer(RenderNode node) {
        node.setUseCompositingLayer(true, null);
    }

    public static void disableCompositingLayer(RenderNode node) {
        node.setUseCompositingLayer(false, null);
    }

    public static void enableOverlappingRendering(RenderNode node) {
        node.setHasOverlappingRendering(true);
    }

    // CompositingStrategy.Auto: no offscreen layer, overlapping rendering on.
    public static void useDefaultCompositing(RenderNode node) {
        node.setUseCompositingLayer(false, null);
        node.setHasOverlappingRendering(true);
    }

    // CompositingStrategy.ModulateAlpha: alpha applied to each draw, no overlap handling.
    public static void useModulateAlpha(RenderNode node) {
        node.setUseCompositingLayer(false, null);
        node.setHasOverlappingRendering(false);
    }
}
