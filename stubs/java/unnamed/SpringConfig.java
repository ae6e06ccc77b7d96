// Stand-in for the save lambda of the text field scroller position's saver
// (TextFieldScrollerPosition.Saver): a position is saved as [offset, isVertical].
package unnamed;

import java.util.Arrays;
import kotlin.jvm.functions.Function2;

public final class SpringConfig implements Function2<Object, Object, Object> {
    public static final SpringConfig saver = new SpringConfig();

    private SpringConfig() {
    }

    @Override
    public Object invoke(Object saverScope, Object value) {
        DragAnchorState position = (DragAnchorState) value;
        return Arrays.asList(position.offset.getFloatValue(), position.orientationState.getValue() == Orientation.Vertical);
    }
}
