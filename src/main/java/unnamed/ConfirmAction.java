/*
 * Confirm buttons and back handling that may need a confirmation, chosen by kind:
 * 1 (terminal) closes the terminal session and hides the dialog,
 * 2 (touch editor back) leaves at once when nothing changed, otherwise asks first,
 * 3 (profile delete dialog) deletes the profile and closes the dialog.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import app.cylenor.android.CylenorApp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Confirmed or guarded action. */
public final class ConfirmAction implements ValueSupplier {
    public final Object first;
    public final Object second;
    public final MutableState state;
    public final byte kind;

    public ConfirmAction(Object first, Object second, MutableState state, byte kind) {
        this.first = first;
        this.second = second;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object getValue() {
        switch (kind) {
            case 1:
                state.setValue(Boolean.FALSE);
                ((CylenorApp) first).disposeTerminal((TerminalSession) second);
                break;
            case 2:
                if (((TouchEditor) first).isDirty()) {
                    state.setValue(Boolean.TRUE);
                } else {
                    ((Function0) second).invoke();
                }
                break;
            default:
                AppConfigStore games = (AppConfigStore) first;
                games.update(new TextTransform(((GameEntry) second).id, (byte) 1));
                state.setValue(null);
                break;
        }
        return Unit.INSTANCE;
    }
}
