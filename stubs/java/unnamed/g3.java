// Stand-in for the drag block a DraggableState runs (suspend DragScope.() -> Unit): it is invoked
// with the drag scope and a continuation.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface g3 extends Function2<Object, Object, Object> {
}
