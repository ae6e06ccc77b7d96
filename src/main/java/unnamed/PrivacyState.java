/*
 * State of the host's privacy screen (the host's own display blanked while a controller works),
 * as the host's "privacy" message names it; unknown names read as UNAVAILABLE.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** Privacy-screen state. */
public enum PrivacyState {
    UNAVAILABLE("unavailable"),
    OFF("off"),
    STARTING("starting"),
    ON("on"),
    STOPPING("stopping");

    public static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public final String wireName;

    PrivacyState(String wireName) {
        this.wireName = wireName;
    }

    /** Whether the screen is blanked or about to be. */
    public final boolean isOn() {
        return this == ON || this == STARTING;
    }

    /** Whether the user may switch it: the host supports it and is not in the middle of a change. */
    public final boolean canToggle() {
        return this == ON || this == OFF;
    }
}
