/*
 * Click handlers of the touch-control and terminal screens that set one remembered state, chosen
 * by kind: open or close a dialog, a menu or a sheet, end a slider drag. Opening kinds store TRUE,
 * closing kinds FALSE or null (a cleared target), and kind 8 flips the flag.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/** Sets a screen state. */
public final class StateAction implements ValueSupplier {
    public final MutableState state;
    public final byte kind;

    public StateAction(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object getValue() {
        switch (kind) {
            case 8:
                // Terminal: shows or hides the soft keyboard.
                state.setValue(!(Boolean) state.getValue());
                break;
            case 16:
            case 20:
            case 23:
            case 27:
                // Rename dialog, create dialog, profile menu, label dialog: open.
                state.setValue(Boolean.TRUE);
                break;
            case 9:
            case 13:
            case 18:
            case 21:
            case 26:
                // Text panel, key sheet, delete target, rename target: cleared.
                state.setValue(null);
                break;
            default:
                // 6, 10: terminal dialogs; 14: exit confirmation; 17, 19: rename and create
                // dialogs; 22: slider drag finished; 24: profile menu; 25: label dialog.
                state.setValue(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
