/*
 * Builds two static lookup tables once, in the class initializer. keyNames maps integer key codes
 * to names such as "KeyA" or "NumpadEnter". charKeyMap maps punctuation and shifted digit-row
 * characters to a pair of key name and a Boolean. Letters, digits, numpad digits and function keys
 * are filled by loops from base offsets, and the rest are listed one by one. The key names in
 * charKeyMap are the same strings used in keyNames, so the two tables agree.
 */
package unnamed;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public abstract class KeyCodes {

    public static final PairStore keyNames;
    /**
     * Holds only punctuation and the shifted symbols on the digit row, so letters and unshifted
     * digits have no entry. For example, '!' pairs with Digit1 and TRUE, and '/' pairs with Slash
     * and FALSE.
     */
    public static final Map charKeyMap;

    static {
        PairStore map = new PairStore(8);

        int i;
        // Codes 29 to 54 become KeyA to KeyZ: for i = 2 the code is 31 and the character is 65 +
        // 2, which is 'C'.
        for(i = 0; i < 26; ++i) {
            map.put(29 + i, "Key" + ((char)(65 + i)));
        }

        // Digit0 to Digit9 use codes 7 to 16.
        for(i = 0; i < 10; ++i) {
            map.put(7 + i, "Digit" + i);
        }

        // Numpad0 to Numpad9 use codes 144 to 153.
        for(i = 0; i < 10; ++i) {
            map.put(144 + i, "Numpad" + i);
        }

        // The loop starts at 1, so codes 131 to 142 become F1 to F12.
        for(i = 1; i < 13; ++i) {
            map.put(130 + i, "F" + i);
        }

        // Each call passes two code-and-name pairs for the same map, here 66 with Enter and 160
        // with NumpadEnter.
        MapHelper.putTwo(66, map, "Enter", 160, "NumpadEnter");
        MapHelper.putTwo(67, map, "Backspace", 112, "Delete");
        MapHelper.putTwo(61, map, "Tab", 111, "Escape");
        MapHelper.putTwo(62, map, "Space", 21, "ArrowLeft");
        MapHelper.putTwo(22, map, "ArrowRight", 19, "ArrowUp");
        MapHelper.putTwo(20, map, "ArrowDown", 122, "Home");
        MapHelper.putTwo(123, map, "End", 92, "PageUp");
        MapHelper.putTwo(93, map, "PageDown", 124, "Insert");
        MapHelper.putTwo(59, map, "ShiftLeft", 60, "ShiftRight");
        MapHelper.putTwo(113, map, "ControlLeft", 114, "ControlRight");
        MapHelper.putTwo(57, map, "AltLeft", 58, "AltRight");
        MapHelper.putTwo(117, map, "MetaLeft", 118, "MetaRight");
        MapHelper.putTwo(115, map, "CapsLock", 143, "NumLock");
        MapHelper.putTwo(116, map, "ScrollLock", 120, "PrintScreen");
        MapHelper.putTwo(121, map, "Pause", 82, "ContextMenu");
        MapHelper.putTwo(68, map, "Backquote", 69, "Minus");
        MapHelper.putTwo(70, map, "Equal", 71, "BracketLeft");
        MapHelper.putTwo(72, map, "BracketRight", 73, "Backslash");
        MapHelper.putTwo(74, map, "Semicolon", 75, "Quote");
        MapHelper.putTwo(55, map, "Comma", 56, "Period");
        MapHelper.putTwo(76, map, "Slash", 157, "NumpadAdd");
        MapHelper.putTwo(156, map, "NumpadSubtract", 155, "NumpadMultiply");
        map.put(154, "NumpadDivide");
        map.put(158, "NumpadDecimal");
        map.checkIsMutable();
        map.isReadOnly = true;
        // When the size field is not above zero, keyNames is set to the shared PairStore.EMPTY instance rather
        // than the map just filled.
        if (map.size <= 0) {
            map = PairStore.EMPTY;
            map.getClass();
        }

        keyNames = map;

        // character -> (key name, shifted)
        charKeyMap = MapsKt.mapOf(new Pair[] {
                new Pair('`', new Pair("Backquote", Boolean.FALSE)),
                new Pair('~', new Pair("Backquote", Boolean.TRUE)),
                new Pair('-', new Pair("Minus", Boolean.FALSE)),
                new Pair('_', new Pair("Minus", Boolean.TRUE)),
                new Pair('=', new Pair("Equal", Boolean.FALSE)),
                new Pair('+', new Pair("Equal", Boolean.TRUE)),
                new Pair('[', new Pair("BracketLeft", Boolean.FALSE)),
                new Pair('{', new Pair("BracketLeft", Boolean.TRUE)),
                new Pair(']', new Pair("BracketRight", Boolean.FALSE)),
                new Pair('}', new Pair("BracketRight", Boolean.TRUE)),
                new Pair('\\', new Pair("Backslash", Boolean.FALSE)),
                new Pair('|', new Pair("Backslash", Boolean.TRUE)),
                new Pair(';', new Pair("Semicolon", Boolean.FALSE)),
                new Pair(':', new Pair("Semicolon", Boolean.TRUE)),
                new Pair('\'', new Pair("Quote", Boolean.FALSE)),
                new Pair('"', new Pair("Quote", Boolean.TRUE)),
                new Pair(',', new Pair("Comma", Boolean.FALSE)),
                new Pair('<', new Pair("Comma", Boolean.TRUE)),
                new Pair('.', new Pair("Period", Boolean.FALSE)),
                new Pair('>', new Pair("Period", Boolean.TRUE)),
                new Pair('/', new Pair("Slash", Boolean.FALSE)),
                new Pair('?', new Pair("Slash", Boolean.TRUE)),
                new Pair('!', new Pair("Digit1", Boolean.TRUE)),
                new Pair('@', new Pair("Digit2", Boolean.TRUE)),
                new Pair('#', new Pair("Digit3", Boolean.TRUE)),
                new Pair('$', new Pair("Digit4", Boolean.TRUE)),
                new Pair('%', new Pair("Digit5", Boolean.TRUE)),
                new Pair('^', new Pair("Digit6", Boolean.TRUE)),
                new Pair('&', new Pair("Digit7", Boolean.TRUE)),
                new Pair('*', new Pair("Digit8", Boolean.TRUE)),
                new Pair('(', new Pair("Digit9", Boolean.TRUE)),
                new Pair(')', new Pair("Digit0", Boolean.TRUE))
        });
    }
}
