/*
 * Maps a one-byte key code to a keyboard action on a KeyEventHandler, run when invoked as a
 * Function0. Most codes send a named key or text through sendKey or sendText. Codes 8 and 9
 * instead move the handler's ctrlState or altState one step through a three-step cycle. invoke
 * returns Unit.INSTANCE in every handled case.
 */
package unnamed;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class KeyEventAction implements Function0 {
    public final byte key;
    public final KeyEventHandler keyboard;

    public KeyEventAction(KeyEventHandler keyEventHandler, byte b) {
        this.key = b;
        this.keyboard = keyEventHandler;
    }

    @Override
    public final Object invoke() {
        // The constants are read once so both modifier cases can share them; modifierKeyType
        // starts as ONCE, which is why ordinal 0 needs no assignment below.
        byte b = this.key;
        ModifierKeyType modifierKeyType = ModifierKeyType.ONCE;
        ModifierKeyType modifierKeyType2 = ModifierKeyType.LOCK;
        Unit unit = null;
        ModifierKeyType modifierKeyType3 = ModifierKeyType.OFF;
        Unit unit2 = Unit.INSTANCE;
        KeyEventHandler keyEventHandler = this.keyboard;
        switch (b) {
            case 0:
                keyEventHandler.sendKey("Escape", false, false, false);
                return unit2;
            // Unlike the other cases this goes through sendText, passing "c" with the first flag
            // set to true.
            case 1:
                keyEventHandler.sendText("c", true, false);
                return unit2;
            case 2:
                keyEventHandler.sendKey("Home", false, false, false);
                return unit2;
            case 3:
                keyEventHandler.sendKey("End", false, false, false);
                return unit2;
            case 4:
                keyEventHandler.sendKey("PageUp", false, false, false);
                return unit2;
            case 5:
                keyEventHandler.sendKey("PageDown", false, false, false);
                return unit2;
            case 6:
                keyEventHandler.sendKey("Tab", false, false, false);
                return unit2;
            // Same key as case 6, but with the first boolean set to true.
            case 7:
                keyEventHandler.sendKey("Tab", true, false, false);
                return unit2;
            case 8:
                // Advance the modifier state: ordinal 0 -> ONCE, 1 -> LOCK, 2 -> OFF
                MutableState mutableState = keyEventHandler.ctrlState;
                int ordinal = ((ModifierKeyType) mutableState.getValue()).ordinal();
                // Example: a state at ordinal 1 passes the first test, fails the second and stores
                // LOCK; a state at ordinal 2 stores OFF.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            // An ordinal outside 0 to 2 goes to Environment2.unreachable, and
                            // invoke then returns null without writing the state.
                            Environment2.unreachable();
                            return unit;
                        }
                        modifierKeyType = modifierKeyType3;
                    } else {
                        modifierKeyType = modifierKeyType2;
                    }
                }
                mutableState.setValue(modifierKeyType);
                return unit2;
            case 9:
                // Same cycle as case 8, applied to altState; the two modifier states change
                // independently of each other.
                MutableState mutableState2 = keyEventHandler.altState;
                int ordinal2 = ((ModifierKeyType) mutableState2.getValue()).ordinal();
                if (ordinal2 != 0) {
                    if (ordinal2 != 1) {
                        if (ordinal2 != 2) {
                            Environment2.unreachable();
                            return unit;
                        }
                        modifierKeyType = modifierKeyType3;
                    } else {
                        modifierKeyType = modifierKeyType2;
                    }
                }
                mutableState2.setValue(modifierKeyType);
                return unit2;
            case 10:
                keyEventHandler.sendKey("ArrowLeft", false, false, false);
                return unit2;
            case 11:
                keyEventHandler.sendKey("ArrowUp", false, false, false);
                return unit2;
            case 12:
                keyEventHandler.sendKey("ArrowDown", false, false, false);
                return unit2;
            case 13:
                keyEventHandler.sendKey("ArrowRight", false, false, false);
                return unit2;
            // Every other byte, including negative values and anything above 13, sends Enter.
            default:
                keyEventHandler.sendKey("Enter", false, false, false);
                return unit2;
        }
    }
}
