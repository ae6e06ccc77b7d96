// Stand-in for the empty PointerEvent a pointer input node starts with.
package unnamed;

import java.util.Collections;

public final class PointerEventConstants {
    public static final PointerEvent EMPTY = new PointerEvent(Collections.emptyList(), null);

    private PointerEventConstants() {
    }
}
