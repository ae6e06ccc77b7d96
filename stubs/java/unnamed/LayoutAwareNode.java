// Stand-in for androidx.compose.ui.node.CompositionLocalConsumerModifierNode: a node that reads
// composition locals of its layout node.
package unnamed;

public interface LayoutAwareNode {
}
