/*
 * The remote machine's operating system family, as far as keyboard shortcuts care. The order
 * matters: AppUiUtils.comboKeysFor picks the built-in key combos by ordinal (Windows, macOS,
 * Linux). id is the wire name in hello.platform and the key of the custom shortcuts in
 * shortcuts.json.
 */
package unnamed;

/** Remote platform. */
public enum Platform {
    WINDOWS("windows"),
    MACOS("macos"),
    LINUX("linux"),
    UNKNOWN("unknown");

    public final String id;

    Platform(String id) {
        this.id = id;
    }
}
