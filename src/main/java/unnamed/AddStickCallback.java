/*
 * Stick choice of the touch editor's "add control" key sheet: adds a stick with the chosen
 * direction keys (or the chosen gamepad stick when side is set) and closes the sheet.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Adds a stick from a preset. */
public final class AddStickCallback implements Function2<Object, Object, Object> {
    public final TouchEditor editor;
    public final MutableState sheetState;
    public final byte kind;

    public AddStickCallback(TouchEditor editor, MutableState sheetState, byte kind) {
        this.editor = editor;
        this.sheetState = sheetState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object keys, Object side) {
        editor.addStick((List) keys, (Side) side);
        sheetState.setValue(null);
        return Unit.INSTANCE;
    }
}
