/*
 * A ClickAction whose getValue writes a fixed value into the given MutableState and returns
 * Unit.INSTANCE, with kind choosing which value is written. One class therefore serves many click
 * handlers, each built with its own state and kind. The state must accept the type its kind
 * writes: Boolean, ThreadMode, null, CustomEntry, MediaKind or String.
 */
package unnamed;
import androidx.compose.runtime.MutableState;

import java.util.UUID;
import kotlin.Unit;
import kotlin.collections.EmptyList;

public final class ResetStateAction implements ValueSupplier {
    /**
     * Selects the branch in getValue; each value from 0 to 28 has its own case, and any other
     * byte, negative values included, takes the default.
     */
    public final byte kind;
    public final MutableState state;

    public ResetStateAction(MutableState state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object getValue() {
        // Read on every call and shared by cases 3 to 7, 9 and 10, which all store
        // ThreadMode.MAIN.
        ThreadMode main = ThreadMode.MAIN;
        switch (kind) {
            case 0:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                // Toggles the flag: the state must already hold a non-null Boolean or the cast and
                // unboxing throw, so true becomes false and false becomes true. Case 14 does the
                // same.
                state.setValue(!(Boolean) state.getValue());
                return Unit.INSTANCE;
            case 2:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 3:
                state.setValue(main);
                return Unit.INSTANCE;
            case 4:
                state.setValue(main);
                return Unit.INSTANCE;
            case 5:
                state.setValue(main);
                return Unit.INSTANCE;
            case 6:
                state.setValue(main);
                return Unit.INSTANCE;
            case 7:
                state.setValue(main);
                return Unit.INSTANCE;
            case 8:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 9:
                state.setValue(main);
                return Unit.INSTANCE;
            case 10:
                state.setValue(main);
                return Unit.INSTANCE;
            case 11:
                // Cases 11, 15, 19 and 20 clear the state to null, so its readers must handle an
                // absent value.
                state.setValue(null);
                return Unit.INSTANCE;
            case 12:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 13:
                // Each click builds a new CustomEntry whose id is custom: followed by a freshly
                // generated random UUID, with a null second field and NoItems.INSTANCE.
                state.setValue(new Keywords("custom:" + UUID.randomUUID(), null, EmptyList.INSTANCE));
                return Unit.INSTANCE;
            case 14:
                state.setValue(!(Boolean) state.getValue());
                return Unit.INSTANCE;
            case 15:
                state.setValue(null);
                return Unit.INSTANCE;
            case 16:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 17:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 18:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 19:
                state.setValue(null);
                return Unit.INSTANCE;
            case 20:
                state.setValue(null);
                return Unit.INSTANCE;
            case 21:
                state.setValue(MediaKind.VIDEO);
                return Unit.INSTANCE;
            case 22:
                // Cases 22 to 28 store a fixed string key instead of a flag; for example kind 23
                // writes server and kind 28 writes clear.
                state.setValue("touchScrollSpeed");
                return Unit.INSTANCE;
            case 23:
                state.setValue("server");
                return Unit.INSTANCE;
            case 24:
                state.setValue("fingerprint");
                return Unit.INSTANCE;
            case 25:
                state.setValue("name");
                return Unit.INSTANCE;
            case 26:
                state.setValue("newCode");
                return Unit.INSTANCE;
            case 27:
                state.setValue("forgetPaired");
                return Unit.INSTANCE;
            case 28:
                state.setValue("clear");
                return Unit.INSTANCE;
            default:
                // Any kind outside 0 to 28 stores MediaKind.AUDIO; kind 21 is the only case that
                // stores VIDEO.
                state.setValue(MediaKind.AUDIO);
                return Unit.INSTANCE;
        }
    }
}
