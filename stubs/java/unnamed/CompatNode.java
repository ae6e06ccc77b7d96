// Stand-in for androidx.compose.ui.node.BackwardsCompatNode: the node that wraps an old-style
// modifier element, with the element and the modifier local keys it read.
package unnamed;

import java.util.HashSet;
import java.util.Set;

public class CompatNode extends AbstractFlowOperator implements LocalProviderNode {
    public final Object element;
    public final HashSet<Object> readKeys = new HashSet<>();
    public final HashSet<Object> provided = new HashSet<>();

    public CompatNode(Object element) {
        this.element = element;
    }

    @Override
    public Set providedValues() {
        return provided;
    }
}
