/*
 * A settings change for CylenorApp.applySettings. Kind 7 sets the terminal font size (the value
 * TerminalSession.setFontSize clamped to 8..28); every other field is kept.
 */
package unnamed;

/** One settings field change. */
public final class SettingsEdit implements Transform {
    /** Every field of Settings2.copy except terminalFont taken from the current settings. */
    public static final int KEEP_ALL_BUT_FONT = 1073741823 & ~134217728;

    public final int value;
    public final byte kind;

    public SettingsEdit(int value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object transform(Object current) {
        Settings2 settings = (Settings2) current;
        switch (kind) {
            case 7:
                return Settings2.copy(settings, null, null, null, null, null, null, null, false, false, null, null, false, false, false, false,
                        false, false, 0, null, false, 0, false, null, null, null, false, value, false, false, KEEP_ALL_BUT_FONT);
            default:
                return settings;
        }
    }
}
