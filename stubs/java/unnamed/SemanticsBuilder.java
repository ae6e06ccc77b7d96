// Stand-in for androidx.compose.ui.semantics.SemanticsPropertyReceiver as node semantics fill it:
// a semantics configuration (ActionSink) with the editable and enabled setters.
package unnamed;

import kotlin.Unit;

public class SemanticsBuilder extends ActionSink {
    public void setEditable(boolean editable) {
        set(SemanticKeys.IS_EDITABLE, editable);
    }

    public void setEnabled(boolean enabled) {
        if (enabled) {
            entries.remove(SemanticKeys.DISABLED);
        } else {
            set(SemanticKeys.DISABLED, Unit.INSTANCE);
        }
    }
}
