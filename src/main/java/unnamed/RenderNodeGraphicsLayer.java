/*
 * Implements a graphics layer backend on top of a platform RenderNode. Each setter stores its
 * value in a field, so getters answer without querying the node, and forwards it through
 * RenderNodeOps or RenderNodeCompat. Clipping is derived from two inputs, setClipped and
 * setOutline, which both feed into updateClipState. draw records into the node by pointing a
 * shared CanvasWrapper at the recording canvas while a DrawCallback runs, and drawInto replays the
 * node onto another canvas.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Outline;
import android.graphics.RecordingCanvas;
import android.graphics.RenderNode;

public final class RenderNodeGraphicsLayer implements GraphicsLayerBackend {
    /**
     * Created on the first getMatrix call and reused afterwards.
     */
    public Matrix transformCache;
    /**
     * True while an outline is set.
     */
    public boolean hasClip;
    public float scaleY;
    public float translationY;
    /**
     * clipRequested comes from setClipped; the two applied flags mirror what was last pushed to
     * the node, so updateClipState only calls the node when something changes.
     */
    public boolean clipRequested;
    public boolean clipToOutlineApplied;
    public boolean clipToBoundsApplied;
    public final CanvasState canvasState;
    public final DrawParams drawParams;
    public final RenderNode renderNode;
    /**
     * Packed size set by setPosition and handed to the draw context during recording.
     */
    public long size;
    public float alpha;
    public final byte blendMode;
    public float rotationZ;
    public float scaleX;
    public long translation;
    public long pivot;
    public float elevation;
    /**
     * The requested strategy, stored even when setCompositingStrategy applies a different mode to
     * the node.
     */
    public byte compositingStrategy;

    public RenderNodeGraphicsLayer() {
        CanvasState state = new CanvasState();
        DrawParams params = new DrawParams();
        canvasState = state;
        drawParams = params;
        renderNode = new RenderNode("graphicsLayer");
        size = 0L;
        // Bounds clipping starts off, matching the initial false of clipToBoundsApplied, so the
        // first updateClipState stays in sync with the node.
        renderNode.setClipToBounds(false);
        applyCompositingMode(renderNode, 0);
        alpha = 1.0f;
        blendMode = 3;
        rotationZ = 0.0f;
        scaleX = 1.0f;
        scaleY = 1.0f;
        pivot = translation = PrimeConstants.defaultValue;
        elevation = 0.0f;
        compositingStrategy = 0;
    }

    /** Mode 1 uses an offscreen layer, mode 2 disables overlapping rendering, anything else is the default. */
    public static void applyCompositingMode(RenderNode renderNode, int compositingStrategy) {
        if (compositingStrategy == 1) {
            RenderNodeOps.enableCompositingLayer(renderNode);
            RenderNodeOps.enableOverlappingRendering(renderNode);
            return;
        }
        if (compositingStrategy == 2) {
            RenderNodeOps.disableCompositingLayer(renderNode);
            RenderNodeOps.disableOverlappingRendering(renderNode);
            return;
        }
        RenderNodeOps.disableCompositingLayer(renderNode);
        RenderNodeOps.enableOverlappingRendering(renderNode);
    }

    @Override
    public final void setCompositingStrategy(int compositingStrategy) {
        this.compositingStrategy = (byte) compositingStrategy;

        // Strategy 1, or any blend mode other than 3, forces the offscreen layer; blendMode is
        // final and set to 3 in the constructor, so here only strategy 1 does. Strategy 2, for
        // example, disables both the layer and overlapping rendering.
        if (compositingStrategy == 1 || this.blendMode != 3) {
            applyCompositingMode(renderNode, 1);
        } else {
            applyCompositingMode(renderNode, compositingStrategy);
        }
    }

    @Override
    public final void setPivotOffset(long pivot) {
        this.pivot = pivot;
        RenderNodeCompat.setPivotOffset(renderNode, ArrangementHelpers.toInt(pivot));
    }

    @Override
    public final Matrix getMatrix() {
        Matrix matrix = transformCache;
        // The same Matrix instance is returned each time and overwritten by the next call, so
        // callers must copy it to keep a value.
        if (matrix == null) {
            matrix = new Matrix();
            transformCache = matrix;
        }

        renderNode.getMatrix(matrix);
        return matrix;
    }

    @Override
    public final float getCameraDistance() {
        return 0.0f;
    }

    @Override
    public final float getScaleY() {
        return scaleY;
    }

    @Override
    public final float getScaleX() {
        return scaleX;
    }

    @Override
    public final float getTranslationY() {
        return translationY;
    }

    @Override
    public final int getBlendMode() {
        return blendMode;
    }

    @Override
    public final void setSize(long packed) {
        // An infinite packed size clears the node's size instead of setting a width and height.
        if (ComposeHelper.isInfiniteSize(packed)) {
            RenderNodeOps.clearSize(renderNode);
            return;
        }
        RenderNodeOps.setWidth(renderNode, PackedSize.width(packed));
        RenderNodeOps.setHeight(renderNode, PackedSize.height(packed));
    }

    @Override
    public final long getTranslation() {
        return translation;
    }

    public final void updateClipState() {
        // When clipping is requested, exactly one of the two node clips is on, chosen by hasClip;
        // otherwise both are off. For example, with clipping requested and hasClip true, the
        // outline clip is on and the bounds clip is off.
        boolean zClipToOutline = clipRequested && hasClip;
        boolean zClipToBounds = clipRequested && !hasClip;
        if (zClipToOutline != clipToOutlineApplied) {
            clipToOutlineApplied = zClipToOutline;
            RenderNodeOps.setClipToOutline(renderNode, zClipToOutline);
        }
        if (zClipToBounds != clipToBoundsApplied) {
            clipToBoundsApplied = zClipToBounds;
            RenderNodeOps.setClipToBounds(renderNode, zClipToBounds);
        }
    }

    @Override
    public final float getAlpha() {
        return alpha;
    }

    @Override
    public final void resetPivot() {
        RenderNodeOps.resetPivot(renderNode);
    }

    @Override
    public final void setAlpha(float alpha) {
        this.alpha = alpha;
        RenderNodeOps.setAlpha(renderNode, alpha);
    }

    @Override
    public final void resetDisplayList() {
        RenderNodeOps.resetDisplayList(renderNode);
    }

    @Override
    public final float getRotationZ() {
        return rotationZ;
    }

    @Override
    public final void setTranslationY(float translationY) {
        this.translationY = translationY;
        RenderNodeOps.setTranslationY(renderNode, translationY);
    }

    @Override
    public final void resetCamera() {
        RenderNodeOps.resetCamera(renderNode);
    }

    @Override
    public final void setRotationZ(float rotationZ) {
        this.rotationZ = rotationZ;
        RenderNodeOps.setRotationZ(renderNode, rotationZ);
    }

    @Override
    public final void discard() {
        renderNode.discardDisplayList();
    }

    @Override
    public final void resetTransform() {
        RenderNodeOps.resetTransform(renderNode);
    }

    @Override
    public final void setScaleX(float scaleX) {
        this.scaleX = scaleX;
        RenderNodeOps.setScaleX(renderNode, scaleX);
    }

    @Override
    public final void setScaleY(float scaleY) {
        this.scaleY = scaleY;
        RenderNodeOps.setScaleY(renderNode, scaleY);
    }

    @Override
    public final void setElevation(float elevation) {
        this.elevation = elevation;
        RenderNodeOps.setElevation(renderNode, elevation);
    }

    @Override
    public final boolean hasDisplayList() {
        return renderNode.hasDisplayList();
    }

    @Override
    public final float getRotationY() {
        return 0.0f;
    }

    @Override
    public final long getPivot() {
        return pivot;
    }

    @Override
    public final void setTranslation(long j) {
        this.translation = j;
        RenderNodeOps.setTranslation(renderNode, ArrangementHelpers.toInt(j));
    }

    @Override
    public final void setOutline(Outline outline, long j) {
        RenderNodeOps.setOutline(renderNode, outline);
        // hasClip follows whether an outline was given, and the clip flags are recomputed
        // immediately.
        this.hasClip = outline != null;
        updateClipState();
    }

    @Override
    public final float getElevation() {
        return elevation;
    }

    @Override
    public final void setPosition(long j, int i, int i2) {
        // The packed size holds the width in the high 32 bits and the height in the low 32, so
        // width 100 and height 50 at offset (10, 20) give bounds 10, 20, 110, 70.
        RenderNodeCompat.setPosition(renderNode, i, i2, ((int) (j >> 32)) + i, ((int) (4294967295L & j)) + i2);
        this.size = AppUiHelpers.toSize(j);
    }

    @Override
    public final float getRotationX() {
        return 0.0f;
    }

    @Override
    public final void drawInto(Drawable2 vg) {
        Canvas shared = CanvasHolder.sharedCanvas;
        ((CanvasWrapper) vg).canvas.drawRenderNode(renderNode);
    }

    @Override
    public final void setClipped(boolean z) {
        this.clipRequested = z;
        updateClipState();
    }

    @Override
    public final int getCompositingStrategy() {
        return compositingStrategy;
    }

    @Override
    public final float getTranslationX() {
        return 0.0f;
    }

    @Override
    public final void draw(ScreenDensity density, LayoutDirection layoutDirection, LayerHandle block, DrawCallback composer) {
        DrawParams params = drawParams;
        // The recording starts before the try, so the finally block ends only a recording that has
        // begun, and it ends it even if onDraw throws.
        RecordingCanvas canvasPool = renderNode.beginRecording();

        try {
            CanvasState state = canvasState;
            CanvasWrapper wrapper = state.canvasWrapper;
            // The wrapper is shared through canvasState, so its previous canvas is saved and put
            // back after the callback draws.
            Canvas previousCanvas = wrapper.canvas;
            wrapper.canvas = canvasPool;
            // Density, direction, layer and size are set before onDraw so that the callback draws
            // with this layer's settings.
            DrawContext context = params.drawContext;
            context.setDensity(density);
            context.setLayoutDirection(layoutDirection);
            context.layer = block;
            context.setSize(size);
            context.setCanvas(wrapper);

            composer.onDraw(params);
            state.canvasWrapper.canvas = previousCanvas;
        } finally {
            renderNode.endRecording();
        }
    }
}
