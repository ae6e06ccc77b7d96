// Stand-in for the restore lambda of the text field scroller position's saver: [offset,
// isVertical] back into a position.
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class SnapSpec implements Function1<Object, Object> {
    public static final SnapSpec restorer = new SnapSpec();

    private SnapSpec() {
    }

    @Override
    public Object invoke(Object saved) {
        List values = (List) saved;
        return new DragAnchorState((Boolean) values.get(1) ? Orientation.Vertical : Orientation.Horizontal, ((Number) values.get(0)).floatValue());
    }
}
