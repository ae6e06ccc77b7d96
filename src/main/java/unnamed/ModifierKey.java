/*
 * The four modifier keys a session can hold sticky: the key code sent for it (the left key of the
 * pair) and the KeyEvent meta-state bit that says a hardware key event has it held.
 */
package unnamed;

import android.view.KeyEvent;

/** Sticky modifier key. */
public enum ModifierKey {
    CONTROL("ControlLeft", KeyEvent.META_CTRL_ON),
    ALT("AltLeft", KeyEvent.META_ALT_ON),
    SHIFT("ShiftLeft", KeyEvent.META_SHIFT_ON),
    META("MetaLeft", KeyEvent.META_META_ON);

    /** Every modifier, in the order a combination presses them. */
    public static final ModifierKeyList ALL = new ModifierKeyList(values());

    public final String keyName;
    public final int metaMask;

    ModifierKey(String keyName, int metaMask) {
        this.keyName = keyName;
        this.metaMask = metaMask;
    }
}
