// Stand-in for androidx.compose.ui.layout.SubcomposeMeasureScope: a measure scope that can compose
// the content of a slot and return its measurables.
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function2;

public interface SlotMeasureScope extends MeasureContext {
    List subcompose(Object slotId, Function2 content);
}
