// Stand-in for androidx.compose.ui.node.HitTestResult as hit testing fills it.
package unnamed;

public interface HitResults {
    void recordHit(Object node, float distanceFromEdge, boolean isInLayer, Object childHitTest);
}
