// Stand-in for androidx.compose.ui.node.NodeCoordinator as pointer hit testing walks it: hit tests
// the node chain at a position, recording the nodes hit into the results, and speculativeHit goes
// on from a given node when the position lies outside it.
package unnamed;

public class HitTestCoordinator {
    /** The first node of the coordinator's chain, or null when it holds none. */
    public AbstractFlowOperator head;

    public void hit(HitTestSource source, long position, HitResults results, boolean isTouchEvent, boolean isInLayer) {
        if (head != null) {
            speculativeHit(head, source, position, results, isTouchEvent, isInLayer, 0f);
        }
    }

    public void speculativeHit(AbstractFlowOperator node, HitTestSource source, long position, HitResults results,
            boolean isTouchEvent, boolean isInLayer, float distance) {
        if (node == null) {
            return;
        }
        results.recordHit(node, distance, isInLayer, new SelectionUpdateAction(this, node, source, position, results, isTouchEvent,
                isInLayer, distance, (byte) 1));
    }
}
