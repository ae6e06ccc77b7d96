/*
 * Whether the host can take gamepad input (it needs a virtual gamepad driver), as its "gamepad"
 * message names it; unknown names read as UNSUPPORTED.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** The host's gamepad support. */
public enum GamepadState {
    UNSUPPORTED("unsupported"),
    UNAVAILABLE("unavailable"),
    STARTING("starting"),
    READY("ready");

    public static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public final String wireName;

    GamepadState(String wireName) {
        this.wireName = wireName;
    }
}
