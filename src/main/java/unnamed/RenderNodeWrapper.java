/*
 * Implements a `LayerNode` on top of one Android `RenderNode` created with the instance. Almost
 * every method forwards directly to the node, or to static helper calls on it. `record` is the
 * exception: it briefly points the shared canvas wrapper at the node's recording canvas, runs the
 * draw block, then puts the old canvas back. The recorded content is drawn into another canvas
 * through `drawInto`.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Outline;
import android.graphics.RecordingCanvas;
import android.graphics.RenderNode;
import android.os.Build;

public final class RenderNodeWrapper implements LayerNode {
    /**
     * Created once per wrapper and never replaced, so all properties and recordings apply to this
     * one node; the `RenderNode` class exists from API level 29.
     */
    public final RenderNode renderNode = RenderNodeOps.create();

    @Override
    public final void setScaleX(float f) {
        RenderNodeOps.setScaleX(renderNode, f);
    }

    @Override
    public final void record(CanvasState slot, PathWrapper clip, DrawBlock block) {
        // The recording canvas is valid only until `endRecording`, so all drawing by the block
        // must happen between these two calls.
        RecordingCanvas recordingCanvas = this.renderNode.beginRecording();
        CanvasWrapper canvasWrapper = slot.canvas;
        Canvas canvas = canvasWrapper.nativeCanvas;
        // The wrapper's own native canvas is saved first, then swapped, so the block draws into
        // the recording without knowing about the node.
        canvasWrapper.nativeCanvas = recordingCanvas;
        // The save and clip happen only for a non-null path, and the restore below uses the same
        // check, so save and restore stay balanced.
        if (clip != null) {
            canvasWrapper.save();
            canvasWrapper.clipPath(clip);
        }
        block.draw(canvasWrapper);
        if (clip != null) {
            canvasWrapper.restore();
        }
        // The previous canvas is put back before recording ends, so later users of the shared
        // wrapper draw into their own canvas again.
        canvasWrapper.nativeCanvas = canvas;
        this.renderNode.endRecording();
    }

    @Override
    public final void setScaleY(float f) {
        RenderNodeOps.setScaleY(renderNode, f);
    }

    @Override
    public final int getRight() {
        return renderNode.getRight();
    }

    @Override
    public final boolean getClipToOutline() {
        return renderNode.getClipToOutline();
    }

    @Override
    public final void setAmbientShadowColor(int i) {
        RenderNodeOps.setAmbientShadowColor(renderNode, i);
    }

    @Override
    public final void setClipToOutline(boolean z) {
        RenderNodeOps.setClipToOutline(renderNode, z);
    }

    @Override
    public final void setOutline(Outline outline) {
        RenderNodeOps.setOutline(renderNode, outline);
    }

    @Override
    public final void offsetLeftAndRight(int i) {
        RenderNodeOps.offsetLeftAndRight(renderNode, i);
    }

    @Override
    public final boolean hasOverlappingRendering() {
        return RenderNodeOps.hasOverlappingRendering(renderNode);
    }

    @Override
    public final void getMatrix(Matrix matrix) {
        renderNode.getMatrix(matrix);
    }

    @Override
    public final float getElevation() {
        return renderNode.getElevation();
    }

    @Override
    public final float getAlpha() {
        return renderNode.getAlpha();
    }

    @Override
    public final void resetPivot() {
        RenderNodeOps.resetPivot(renderNode);
    }

    @Override
    public final void setAlpha(float f) {
        RenderNodeOps.setAlpha(renderNode, f);
    }

    @Override
    public final void useDefaultCompositing() {
        RenderNodeOps.useDefaultCompositing(renderNode);
    }

    @Override
    public final int getHeight() {
        return renderNode.getHeight();
    }

    @Override
    public final void setTranslationX(float f) {
        RenderNodeOps.setTranslationX(renderNode, f);
    }

    @Override
    public final void useModulateAlpha() {
        RenderNodeOps.useModulateAlpha(renderNode);
    }

    @Override
    public final void setTranslationY(float f) {
        RenderNodeOps.setTranslationY(renderNode, f);
    }

    /**
     * Drops the recorded drawing; `hasDisplayList` then reports false until `record` is called
     * again.
     */
    @Override
    public final void discardDisplayList() {
        renderNode.discardDisplayList();
    }

    @Override
    public final void disableCompositingLayer() {
        RenderNodeOps.disableCompositingLayer(renderNode);
    }

    @Override
    public final void setElevation(float f) {
        RenderNodeOps.setElevation(renderNode, f);
    }

    @Override
    public final int getWidth() {
        return renderNode.getWidth();
    }

    @Override
    public final void setRotationZ(float f) {
        RenderNodeOps.setRotationZ(renderNode, f);
    }

    @Override
    public final boolean hasDisplayList() {
        return renderNode.hasDisplayList();
    }

    @Override
    public final void offsetTopAndBottom(int i) {
        RenderNodeOps.offsetTopAndBottom(renderNode, i);
    }

    @Override
    public final int getBottom() {
        return renderNode.getBottom();
    }

    @Override
    public final boolean getClipToBounds() {
        return renderNode.getClipToBounds();
    }

    @Override
    public final void clearRenderEffect() {
        // Render effects exist only from API level 31; on older versions none can have been set,
        // so there is nothing to clear.
        if (Build.VERSION.SDK_INT >= 31) {
            RenderEffectCompat.INSTANCE.setRenderEffect(renderNode, null);
        }
    }

    @Override
    public final void drawInto(Canvas canvas) {
        canvas.drawRenderNode(renderNode);
    }

    @Override
    public final int getTop() {
        return renderNode.getTop();
    }

    @Override
    public final int getLeft() {
        return renderNode.getLeft();
    }

    @Override
    public final void setCameraDistance(float f) {
        RenderNodeOps.setCameraDistance(renderNode, f);
    }

    @Override
    public final void setClipToBounds(boolean z) {
        RenderNodeOps.setClipToBounds(renderNode, z);
    }

    /**
     * Returns whether the bounds actually changed, as `RenderNode.setPosition` reports.
     */
    @Override
    public final boolean setPosition(int i, int i2, int i3, int i4) {
        return renderNode.setPosition(i, i2, i3, i4);
    }

    @Override
    public final void useOffscreenCompositing() {
        // Offscreen compositing means turning on both the compositing layer and overlapping
        // rendering; the other two compositing methods go through separate helper calls.
        RenderNode renderNode = this.renderNode;
        RenderNodeOps.enableCompositingLayer(renderNode);
        RenderNodeOps.enableOverlappingRendering(renderNode);
    }

    @Override
    public final void setSpotShadowColor(int i) {
        RenderNodeOps.setSpotShadowColor(renderNode, i);
    }
}
