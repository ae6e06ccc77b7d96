/*
 * System actions a host may carry out for a controller (it lists the ones it supports in
 * hello.actions); sent as the input event {"type":"system","action":wireName}.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** Host system action. */
public enum SystemAction {
    BACK("back"),
    HOME("home"),
    RECENTS("recents"),
    NOTIFICATIONS("notifications"),
    QUICK_SETTINGS("quickSettings"),
    POWER_MENU("powerMenu"),
    SCREENSHOT("screenshot"),
    LOCK_SCREEN("lockScreen"),
    VOLUME_UP("volumeUp"),
    VOLUME_DOWN("volumeDown");

    public static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public final String wireName;

    SystemAction(String wireName) {
        this.wireName = wireName;
    }
}
