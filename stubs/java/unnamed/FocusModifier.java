// Stand-in for androidx.compose.ui.focus.FocusTargetNode: a node that can hold focus, with the
// layout node it sits on (its focus order follows that node's place in the tree).
package unnamed;

public class FocusModifier extends AbstractFlowOperator {
    public FocusNode focusNode;
    public boolean focused;
}
