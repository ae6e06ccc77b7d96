// Stand-in for androidx.compose.ui.node.ParentDataModifierNode: a node that gives its layout node's
// parent the data it places the node with.
package unnamed;

public interface FlowOperatorInterface {
    Object updateParentData(Object previous);
}
