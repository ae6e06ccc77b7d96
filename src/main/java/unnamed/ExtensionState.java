/*
 * State of the host's capture extension (the helper that lets a controller see and use screens
 * the plain capture cannot), as the host's "extension" message names it; unknown names read as
 * UNAVAILABLE. PRIVACY: the extension is busy showing the privacy screen.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** Capture-extension state. */
public enum ExtensionState {
    UNAVAILABLE("unavailable"),
    OFF("off"),
    STARTING("starting"),
    ON("on"),
    PRIVACY("privacy");

    public static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public final String wireName;

    ExtensionState(String wireName) {
        this.wireName = wireName;
    }
}
