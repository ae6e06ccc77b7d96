// Stand-in for the window of a dialog, bottom sheet or dropdown menu (androidx.compose.ui.window
// Dialog/Popup as material3 uses them): the content is composed in place under this node while it
// is open; dismiss() runs the element's own onDismissRequest, as back or a tap outside would.
package androidx.compose.material3;

import kotlin.jvm.functions.Function0;
import unnamed.ModifierElement;

public final class PopupElement extends ModifierElement {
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

    @Override
    protected Object[] values() {
        return new Object[] {kind, onDismissRequest};
    }

    @Override
    public String toString() {
        return kind;
    }
}
