/*
 * Turns Android key events and composed text into messages for a terminal web view, and tracks
 * sticky Ctrl and Alt states that can add those modifiers to the next key or text. onKeyEvent
 * sorts events into named keys, looked up by key code in KEY_NAMES, and plain characters, then
 * calls sendKey or sendText. Both send a command with a JSON modifier object through the session's
 * TerminalWebView, then return any modifier set to ONCE to OFF; LOCK is left as is.
 */
package unnamed;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;

import android.view.KeyEvent;

import org.json.JSONObject;

public final class KeyEventHandler {
    public static final byte REPEAT_DELAY;
    /**
     * Maps Android key codes to the key names used in key messages; it is filled once in the
     * static block and then marked read-only.
     */
    public static final PairStore KEY_NAMES;
    public final TerminalSession client;
    public final MutableState ctrlState;
    public final MutableState altState;

    public KeyEventHandler(TerminalSession terminalSession) {
        this.client = terminalSession;
        LayoutStrategy structuralEquality = LayoutStrategy.STRUCTURAL_EQUALITY_POLICY;
        ModifierKeyType modifierKeyType = ModifierKeyType.OFF;
        // Both sticky modifiers start OFF, and composingText starts empty.
        this.ctrlState = SnapshotStateKt.mutableStateOf(modifierKeyType, structuralEquality);
        this.altState = SnapshotStateKt.mutableStateOf(modifierKeyType, structuralEquality);
        this.composingText = SnapshotStateKt.mutableStateOf("", structuralEquality);
    }

    public final boolean onKeyEvent(KeyEvent event) {
        // Action 2 with key code 0 is Android's ACTION_MULTIPLE form, which carries a string in
        // getCharacters instead of a key; every other event takes the key-code path.
        if (event.getAction() != 2 || event.getKeyCode() != 0) {
            Integer num = event.getKeyCode();
            String str = (String) KEY_NAMES.get(num);
            if (event.getAction() != 0) {
                if (event.getAction() == 1) {
                    // On key up nothing is sent; the result only reports whether the matching down
                    // event was consumed, so named keys and printable characters return true.
                    if (str != null) {
                        return true;
                    }
                    // Resolve the character without Ctrl, Alt and Meta; dead keys (combining accents) count as none
                    int unicodeChar = event.getUnicodeChar(event.getMetaState() & ~0x77032);
                    if ((unicodeChar == 0 || (unicodeChar & 0x80000000) != 0 ? 0 : unicodeChar) == 0) {
                        return false;
                    }
                    return true;
                }
            } else if (str != null) {
                // Shift, Ctrl and Alt come from the event, and sendKey may add sticky Ctrl or Alt
                // on top.
                sendKey(str, event.isShiftPressed(), event.isCtrlPressed(), event.isAltPressed());
                return true;
            } else {
                int unicodeChar2 = event.getUnicodeChar(event.getMetaState() & ~0x77032);
                if (unicodeChar2 == 0 || (unicodeChar2 & 0x80000000) != 0) {
                    unicodeChar2 = 0;
                }
                if (unicodeChar2 != 0) {
                    char[] cArr = Character.toChars(unicodeChar2);
                    // Character.toChars turns a supplementary code point into two chars, so the
                    // text stays whole; sendText always reports shift as false.
                    sendText(new String(cArr), event.isCtrlPressed(), event.isAltPressed());
                    return true;
                }
            }
        } else {
            String characters = event.getCharacters();
            if (characters != null) {
                // Composed text from this event ignores physical modifiers, though sticky ones
                // still apply inside sendText.
                sendText(characters, false, false);
                return true;
            }
        }
        return false;
    }

    public final void sendKey(String keyName, boolean actualShift, boolean actualCtrl, boolean actualAlt) {
        try {
            MutableState mutableState3 = this.ctrlState;
            ModifierKeyType modifierKeyType = ModifierKeyType.OFF;
            // Ctrl is reported when the physical key is down or the sticky state is anything but
            // OFF; for example, sticky ONCE with no key held sends ctrl true, and the state then
            // resets to OFF below.
            boolean z = actualCtrl || mutableState3.getValue() != modifierKeyType;
            MutableState mutableState32 = this.altState;
            boolean z2 = actualAlt || mutableState32.getValue() != modifierKeyType;
            TerminalWebView terminalView = this.client.getWebView();
            Object[] objArr = new Object[2];
            objArr[0] = keyName;
            JSONObject jSONObjectPut = new JSONObject().put("ctrl", z);
            JSONObject jSONObjectPut2 = jSONObjectPut.put("alt", z2);
            JSONObject jSONObjectPut3 = jSONObjectPut2.put("shift", actualShift);
            objArr[1] = jSONObjectPut3;
            terminalView.callJs("key", objArr);
            // Only ONCE is cleared after sending, so LOCK keeps applying to every later key.
            ModifierKeyType modifierKeyType2 = ModifierKeyType.ONCE;
            if (mutableState3.getValue() == modifierKeyType2) {
                mutableState3.setValue(modifierKeyType);
            }
            if (mutableState32.getValue() == modifierKeyType2) {
                mutableState32.setValue(modifierKeyType);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public final void sendText(String text, boolean actualCtrl, boolean actualAlt) {
        try {
            ModifierKeyType modifierKeyType = ModifierKeyType.ONCE;
            // Empty text sends nothing and leaves ONCE modifiers armed for the next input.
            if (text.length() != 0) {
                MutableState mutableState3 = this.ctrlState;
                boolean z = false;
                ModifierKeyType modifierKeyType2 = ModifierKeyType.OFF;
                boolean z2 = actualCtrl || mutableState3.getValue() != modifierKeyType2;
                MutableState mutableState32 = this.altState;
                if (actualAlt || mutableState32.getValue() != modifierKeyType2) {
                    z = true;
                }
                if (text.length() > 0) {
                    TerminalWebView terminalView = this.client.getWebView();
                    Object[] objArr = new Object[2];
                    objArr[0] = text;
                    JSONObject jSONObjectPut = new JSONObject().put("ctrl", z2);
                    JSONObject jSONObjectPut2 = jSONObjectPut.put("alt", z);
                    JSONObject jSONObjectPut3 = jSONObjectPut2.put("shift", false);
                    objArr[1] = jSONObjectPut3;
                    terminalView.callJs("text", objArr);
                }
                if (mutableState3.getValue() == modifierKeyType) {
                    mutableState3.setValue(modifierKeyType2);
                }
                if (mutableState32.getValue() == modifierKeyType) {
                    mutableState32.setValue(modifierKeyType2);
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }
    public final MutableState composingText;

    /**
     * When the flags lack the 2 bit, shift is reported as pressed; for example, flags 6 give shift
     * false. Physical Ctrl and Alt are always false here.
     */
    public static void sendKeyFromFlags(KeyEventHandler keyEventHandler, String str, int i2) {
        keyEventHandler.sendKey(str, (i2 & 2) == 0, false, false);
    }

    /**
     * Same flag test, but the result drives ctrl instead: flags 6 contain 2, so ctrl is false.
     */
    public static void sendTextFromFlags(KeyEventHandler keyEventHandler, String str, int i2) {
        keyEventHandler.sendText(str, (i2 & 2) == 0, false);
    }

    // Lets checked exceptions from JSONObject pass through unchanged
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        VideoConfig terminalConfig = TerminalSession.DEFAULT_VIDEO_CONFIG;
        REPEAT_DELAY = 8;
        // The pairs map arrow, navigation and editing keys; both 66 and 160 map to Enter, so
        // either Enter key sends the same name.
        PairStore keyNames = new PairStore(8);
        CommonHelpers.putPair(19, keyNames, "ArrowUp", 20, "ArrowDown");
        CommonHelpers.putPair(21, keyNames, "ArrowLeft", 22, "ArrowRight");
        CommonHelpers.putPair(122, keyNames, "Home", 123, "End");
        CommonHelpers.putPair(92, keyNames, "PageUp", 93, "PageDown");
        CommonHelpers.putPair(124, keyNames, "Insert", 112, "Delete");
        CommonHelpers.putPair(67, keyNames, "Backspace", 66, "Enter");
        CommonHelpers.putPair(160, keyNames, "Enter", 61, "Tab");
        keyNames.put(111, "Escape");
        // F1..F12 use key codes 131..142
        int i = 0;
        while (i < 12) {
            Integer keyCode = i + 131;
            i++;
            keyNames.put(keyCode, "F" + i);
        }
        keyNames.checkIsMutable();
        keyNames.isReadOnly = true;
        if (keyNames.size <= 0) {
            keyNames = PairStore.EMPTY;
        }
        KEY_NAMES = keyNames;
    }
}
