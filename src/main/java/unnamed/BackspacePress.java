/*
 * Backspace of the pairing keypad: drops the last typed digit and the error shown for the code.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Keypad backspace. */
public final class BackspacePress implements Function0<Object> {
    public final MutableState code;
    public final MutableState error;
    public final int id;

    public BackspacePress(MutableState code, MutableState error, int id) {
        this.code = code;
        this.error = error;
        this.id = id;
    }

    @Override
    public final Object invoke() {
        String typed = (String) code.getValue();
        if (!typed.isEmpty()) {
            code.setValue(typed.substring(0, typed.length() - 1));
        }
        error.setValue(null);
        return Unit.INSTANCE;
    }
}
