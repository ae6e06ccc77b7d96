// Stand-in for the window of a dialog, bottom sheet or dropdown menu (androidx.compose.ui.window
// Dialog/Popup as material3 uses them): the content is composed in place under this node while it
// is open; dismiss() runs the element's own onDismissRequest, as back or a tap outside would.
package androidx.compose.material3;

import kotlin.jvm.functions.Function0;
import unnamed.ModifierElement;
import unnamed.SemanticKeys;
import unnamed.SemanticsBuilder;
import unnamed.SemanticsPropertyOwner;

public final class PopupElement extends ModifierElement implements SemanticsPropertyOwner {
    /** "Dialog", "BottomSheet" or "DropdownMenu". */
    public final String kind;
    public final Function0 onDismissRequest;

    public PopupElement(String kind, Function0 onDismissRequest) {
        this.kind = kind;
        this.onDismissRequest = onDismissRequest;
    }

    public boolean dismiss() {
        if (onDismissRequest == null) {
            return false;
        }
        onDismissRequest.invoke();
        return true;
    }

    /** A dialog, sheet or menu is a container of its own (its pane). */
    @Override
    public void applySemantics(SemanticsBuilder receiver) {
        receiver.set(SemanticKeys.IS_CONTAINER, Boolean.TRUE);
    }

    @Override
    protected Object[] values() {
        return new Object[] {kind, onDismissRequest};
    }

    @Override
    public String toString() {
        return kind;
    }
}
