// Stand-in for the RenderNode calls of the graphics layer backends (GraphicsLayerV29 and
// RenderNodeApi29): each forwards to android.graphics.RenderNode; the compositing calls follow
// Compose's compositing strategies.
package unnamed;

import android.graphics.Outline;
import android.graphics.RenderNode;

public final class RenderNodeOps {
    private RenderNodeOps() {
    }

    public static RenderNode create() {
        return new RenderNode("Compose");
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

    public static void disableOverlappingRendering(RenderNode node) {
        node.setHasOverlappingRendering(false);
    }

    public static boolean hasOverlappingRendering(RenderNode node) {
        return node.hasOverlappingRendering();
    }

    public static void clearSize(RenderNode node) {
        node.setPosition(node.getLeft(), node.getTop(), node.getLeft(), node.getTop());
    }

    public static void setWidth(RenderNode node, float width) {
        node.setPosition(node.getLeft(), node.getTop(), node.getLeft() + (int) width, node.getBottom());
    }

    public static void setHeight(RenderNode node, float height) {
        node.setPosition(node.getLeft(), node.getTop(), node.getRight(), node.getTop() + (int) height);
    }

    public static void setClipToOutline(RenderNode node, boolean clip) {
        node.setClipToOutline(clip);
    }

    public static void setClipToBounds(RenderNode node, boolean clip) {
        node.setClipToBounds(clip);
    }

    public static void setOutline(RenderNode node, Outline outline) {
        node.setOutline(outline);
    }

    public static void resetPivot(RenderNode node) {
        node.resetPivot();
    }

    public static void setAlpha(RenderNode node, float alpha) {
        node.setAlpha(alpha);
    }

    public static void resetDisplayList(RenderNode node) {
        node.discardDisplayList();
    }

    public static void setTranslationY(RenderNode node, float value) {
        node.setTranslationY(value);
    }

    // IntOffset: x in the high 32 bits, y in the low 32.
    public static void setTranslation(RenderNode node, long intOffset) {
        node.setTranslationX((int) (intOffset >> 32));
        node.setTranslationY((int) intOffset);
    }

    // Compose's default camera distance.
    public static void resetCamera(RenderNode node) {
        node.setCameraDistance(8.0f);
    }

    public static void setCameraDistance(RenderNode node, float distance) {
        node.setCameraDistance(distance);
    }

    public static void setRotationZ(RenderNode node, float degrees) {
        node.setRotationZ(degrees);
    }

    public static void resetTransform(RenderNode node) {
        node.setRotationX(0.0f);
        node.setRotationY(0.0f);
        node.setRotationZ(0.0f);
        node.setScaleX(1.0f);
        node.setScaleY(1.0f);
        node.setTranslationX(0.0f);
        node.setTranslationY(0.0f);
    }

    public static void setScaleX(RenderNode node, float value) {
        node.setScaleX(value);
    }

    public static void setScaleY(RenderNode node, float value) {
        node.setScaleY(value);
    }

    public static void setElevation(RenderNode node, float value) {
        node.setElevation(value);
    }

    public static void offsetLeftAndRight(RenderNode node, int offset) {
        node.offsetLeftAndRight(offset);
    }

    public static void offsetTopAndBottom(RenderNode node, int offset) {
        node.offsetTopAndBottom(offset);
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
