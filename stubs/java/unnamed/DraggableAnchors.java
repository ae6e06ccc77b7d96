// Stand-in for androidx.compose.foundation.gestures.DraggableAnchors: the positions (px) of the
// values a draggable can rest at.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class DraggableAnchors {
    public final Map<Object, Float> positions = new LinkedHashMap<>();

    public DraggableAnchors() {
    }
}
