/*
 * Base node that draws a cached layer over its children and turns press events into painter draw
 * commands once its size is known. onSizeChanged fixes the size and contentScale and replays
 * queued events, dispatchDrawCommand routes each event type to the abstract hooks, and draw
 * composes children, cached layer and subclass content in that order.
 */
package unnamed;

public abstract class PainterModifierNode extends AbstractFlowOperator implements DrawingNode, DensityAwareNode, LayoutAwareNode {
    public CachedLayer cache;
    public float contentScale;
    public boolean hasSize;
    public final InteractionStream scaleFactor;
    public final boolean painter;
    public final float sizeToIntrinsics;
    public final ColorSource colorSource;
    public final AlphaSource alphaSource;
    /**
     * Zero until onSizeChanged runs; hasSize records that it has run.
     */
    public long size;
    /**
     * Press events waiting for a size; onSizeChanged empties it.
     */
    public final ObjectList drawQueue;

    public PainterModifierNode(InteractionStream scaleFactor, boolean painter, float sizeToIntrinsics,
            ColorSource colorSource, AlphaSource alphaSource) {
        this.scaleFactor = scaleFactor;
        this.painter = painter;
        this.sizeToIntrinsics = sizeToIntrinsics;
        this.colorSource = colorSource;
        this.alphaSource = alphaSource;
        size = 0L;
        drawQueue = new ObjectList();
    }

    public final void dispatchDrawCommand(PressEvent event) {
        // A start draws with the current size and scale, and a release or cancel hands its
        // originating press to applyCommand; other event types are dropped.
        if (event instanceof PressStart) {
            drawPainterWith((PressStart) event, size, contentScale);
            return;
        }
        if (event instanceof PressRelease) {
            applyCommand(((PressRelease) event).press);
            return;
        }
        if (event instanceof PressCancel) {
            applyCommand(((PressCancel) event).press);
        }
    }

    @Override
    public final void draw(LayerDrawScope scope) {
        // Children are drawn first, so the cached layer and the content paint over them.
        scope.drawChildren();
        CachedLayer layer = this.cache;
        if (layer != null) {
            layer.draw(scope, contentScale, colorSource.color());
        }
        drawContent(scope);
    }

    @Override
    public final void onSizeChanged(long newSize) {
        hasSize = true;
        ScreenDensity density = NodeLookup.requireLayoutNode(this).density;
        size = AppUiHelpers.toSize(newSize);
        float explicit = this.sizeToIntrinsics;
        // A NaN sizeToIntrinsics means there is no explicit value, so a radius bounded by the size
        // is used; otherwise the value is converted from density units to pixels.
        contentScale = Float.isNaN(explicit) ? RadiusMath.boundedRadius(density, painter, size) : density.toPx(explicit);
        // Replay the events that arrived before the size was known.
        ObjectList queue = this.drawQueue;
        Object[] content = queue.content;
        int count = queue.size;
        for (int i = 0; i < count; i++) {
            dispatchDrawCommand((PressEvent) content[i]);
        }
        Object[] content1 = queue.content;
        // The slots are set to null before the count is reset, so the replayed events are no
        // longer held by the queue.
        ArrayUtils.fillRange(0, queue.size, null, content1);
        queue.size = 0;
    }

    @Override
    public final boolean shouldAutoInvalidate() {
        // Always false for this node.
        return false;
    }

    @Override
    public final void launchEffect() {
        // Launches the node's coroutine block in the node's own coroutine scope.
        CoroutineHelpers.launch(getCoroutineScope(), null, new CoroutineBlock((byte) 20, null, this), 3);
    }

    public abstract void drawPainterWith(PressStart press, long size, float contentScale);

    public abstract void drawContent(DrawTarget target);

    public abstract void applyCommand(PressStart press);
}
