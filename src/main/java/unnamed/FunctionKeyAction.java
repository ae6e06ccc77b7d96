/*
 * A function key of the terminal's key bar (kind 1): sends F1 to F12 by number, with the sticky
 * modifiers of the keyboard applied.
 */
package unnamed;

import kotlin.Unit;

/** F-key press. */
public final class FunctionKeyAction implements ValueSupplier {
    public final byte kind;
    public final int number;
    public final KeyEventHandler keyboard;

    public FunctionKeyAction(byte kind, int number, KeyEventHandler keyboard) {
        this.kind = kind;
        this.number = number;
        this.keyboard = keyboard;
    }

    @Override
    public final Object getValue() {
        keyboard.sendKey("F" + number, false, false, false);
        return Unit.INSTANCE;
    }
}
