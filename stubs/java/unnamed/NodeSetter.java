// Stand-in for the type of androidx.compose.ui.node.ComposeUiNode.Companion's node setters
// (LayoutNode.(T) -> Unit, a kotlin Function2) under the name some callers declare them with.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface NodeSetter extends Function2<LayoutNode, Object, Unit> {
}
