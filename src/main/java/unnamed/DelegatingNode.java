/*
 * Renders by handing the scope to drawBlock, which must be set first, then flushing.
 */
package unnamed;

public final class DelegatingNode extends AbstractFlowOperator implements RenderNode {

    public Transform drawBlock;

    @Override
    public final void render(DrawScope drawScope) {
        this.drawBlock.transform(drawScope);
        drawScope.flush();
    }

}
