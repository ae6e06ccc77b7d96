/*
 * The soft keyboard's connection to a session view: committed text goes to the host as text
 * events (ModifierKeyTracker.sendText), text being composed waits in the tracker's pendingText
 * until the keyboard commits or finishes it, deletions become Backspace and Delete keys, the
 * action key becomes Enter, and key events go through the tracker like hardware keys.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.BaseInputConnection;

/** IME connection of a session view. */
public final class KeyInputConnection extends BaseInputConnection {
    /** No extra connection flags are needed. */
    public static final int flags = 0;

    public final ModifierKeyTracker tracker;

    public KeyInputConnection(SessionInputView view, ModifierKeyTracker tracker) {
        super(view, false);
        this.tracker = tracker;
    }

    @Override
    public final boolean commitText(CharSequence text, int newCursorPosition) {
        tracker.pendingText.setValue("");
        tracker.sendText(text.toString());
        return true;
    }

    @Override
    public final boolean setComposingText(CharSequence text, int newCursorPosition) {
        tracker.pendingText.setValue(text.toString());
        return true;
    }

    @Override
    public final boolean finishComposingText() {
        String pending = (String) tracker.pendingText.getValue();
        if (pending != null && !pending.isEmpty()) {
            tracker.pendingText.setValue("");
            tracker.sendText(pending);
        }
        return true;
    }

    @Override
    public final boolean deleteSurroundingText(int beforeLength, int afterLength) {
        String pending = (String) tracker.pendingText.getValue();
        if (pending != null && !pending.isEmpty()) {
            tracker.pendingText.setValue(pending.substring(0, Math.max(0, pending.length() - beforeLength)));
            return true;
        }
        for (int i = 0; i < beforeLength; i++) {
            tracker.sendKey("Backspace", false);
        }
        for (int i = 0; i < afterLength; i++) {
            tracker.sendKey("Delete", false);
        }
        return true;
    }

    @Override
    public final boolean sendKeyEvent(KeyEvent event) {
        return tracker.handleKeyEvent(event) || super.sendKeyEvent(event);
    }

    @Override
    public final boolean performEditorAction(int actionCode) {
        finishComposingText();
        tracker.sendKey("Enter", false);
        return true;
    }
}
