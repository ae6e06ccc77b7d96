// Stand-in for the type of androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
// (() -> LayoutNode, a kotlin Function0) under the name some callers declare it with.
package unnamed;

import kotlin.jvm.functions.Function0;

public interface NodeConstructor extends Function0<LayoutNode> {
}
