/*
 * Turns input key codes into short display labels and groups the known codes for selection.
 * labelFor tries mouse buttons, wheel directions, gamepad buttons and then the keyboard table in
 * that order, and finally shortens common prefixes. joinLabels, buildLabelList and buildLabel
 * apply it to key combinations and sticks. Translated text comes from the labels transform, which
 * is given a resource id and returns a string. The static block fills KEY_GROUPS and both label
 * maps once, when the class loads.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.ranges.IntRange;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntProgression;

public abstract class KeyBindingLabels {
    /**
     * Nine groups, each pairing a resource id with its key codes, in the order built below.
     */
    public static final List KEY_GROUPS;
    /**
     * Codes missing from this map fall to the prefix rules in labelFor.
     */
    public static final Map KEYBOARD_LABELS;
    /**
     * Keyed by bare button names, not by prefixed codes.
     */
    public static final Map GAMEPAD_LABELS;

    public static String labelFor(String key, Transform labels) {
        // getClass() throws NullPointerException on a null argument before any lookup.
        key.getClass();
        labels.getClass();
        String button = InputKeys.parseMouseButton(key);
        // A mouse code's button name picks a resource id, and any name other than the four listed
        // gets the default id.
        if (button != null) {
            int resId;
            switch (button) {
                case "middle":
                    resId = 2131362005;
                    break;
                case "back":
                    resId = 2131362002;
                    break;
                case "left":
                    resId = 2131362004;
                    break;
                case "right":
                    resId = 2131362006;
                    break;
                default:
                    resId = 2131362003;
            }

            return (String)labels.transform(resId);
        } else {
            if (key.equals("wheel:up")) {
                return (String)labels.transform(2131362052);
            }

            if (key.equals("wheel:down")) {
                return (String)labels.transform(2131362051);
            }

            // A gamepad button missing from the table is shown by its raw name.
            String padButton = InputKeys.parseGamepadButton(key);
            if (padButton != null) {
                String label = (String)GAMEPAD_LABELS.get(padButton);
                if (label == null) {
                    return padButton;
                }

                return label;
            } else {
                String label = (String)KEYBOARD_LABELS.get(key);
                if (label != null) {
                    return label;
                } else if (key.startsWith("Key") && key.length() == 4) {
                    return key.substring(3);
                } else if (key.startsWith("Digit") && key.length() == 6) {
                    return key.substring(5);
                } else {
                    return key.startsWith("Numpad") && key.length() == 7 ? "N".concat(key.substring(6)) : key;
                }
            }
        }
    }

    public static String joinLabels(List keys, Transform labels) {
        keys.getClass();
        labels.getClass();
        // Each key passes through a LabelMapper built on labels, and the results are joined with
        // +.
        return CollectionUtils.joinToString(keys, "+", null, null, new LabelMapper(labels, (byte)0), 30);
    }

    public static List buildLabelList(GameStick stick, Transform labels) {
        Iterable keys = stick.keys;
        labels.getClass();
        // Any non-null analog yields an empty list; a stick bound to the gamepad pad keys gets
        // four arrow glyphs instead of per-key labels.
        if (stick.analog != null) {
            return EmptyList.INSTANCE;
        } else if (CompareUtils.areEqual(keys, InputKeys.GamepadPadKeys)) {
            return ArrayUtil.listOf(new String[]{"▲", "◀", "▼", "▶"});
        } else {
            // Otherwise each key is labelled through labelFor, giving one entry per key in the
            // same order.
            ArrayList result = new ArrayList(CollectionUtils.collectionSizeOrDefault(keys));

            for (Object key : keys) {
                result.add(labelFor((String)key, labels));
            }

            return result;
        }
    }

    public static String buildLabel(GameStick stick, Transform labels) {
        List keys = stick.keys;
        Side analog = stick.analog;
        // Checks run in a fixed order: analog side first, then the pad, WASD and arrow key sets;
        // only a stick matching none of these has its per-key labels joined without a separator.
        if (analog == Side.LEFT) {
            return (String)labels.transform(2131362013);
        } else if (analog == Side.RIGHT) {
            return (String)labels.transform(2131362015);
        } else if (CompareUtils.areEqual(keys, InputKeys.GamepadPadKeys)) {
            return (String)labels.transform(2131362012);
        } else if (CompareUtils.areEqual(keys, InputKeys.WasdKeys)) {
            return "WASD";
        } else {
            // An analog side other than LEFT or RIGHT also lands here, and buildLabelList gives it
            // no key labels.
            return CompareUtils.areEqual(keys, InputKeys.ArrowKeys) ? "↑←↓→" : CollectionUtils.joinToString(buildLabelList(stick, labels), "", null, null, null, 62);
        }
    }

    static {
        Iterable mouseButtons = InputKeys.MouseButtons;
        ArrayList mouseKeys = new ArrayList(CollectionUtils.collectionSizeOrDefault(mouseButtons));

        // Prefixes each mouse button with mouse:, then the two wheel codes are appended.
        for (Object button : mouseButtons) {
            ((String)button).getClass();
            mouseKeys.add("mouse:".concat((String)button));
        }

        ArrayList pointerKeys = CollectionUtils.plus(mouseKeys, ArrayUtil.listOf(new String[]{"wheel:up", "wheel:down"}));
        KeyGroup mouseGroup = new KeyGroup(2131361982, pointerKeys);
        KeyGroup modifierGroup = new KeyGroup(2131361978, ArrayUtil.listOf(new String[]{"Space", "ShiftLeft", "ControlLeft", "AltLeft", "MetaLeft", "Tab", "Escape", "Enter", "Backspace", "CapsLock", "Backquote", "ShiftRight", "ControlRight", "AltRight", "MetaRight"}));
        ArrayList letterKeys = new ArrayList(26);

        // Letters follow keyboard row order, producing KeyQ through KeyM rather than alphabetical
        // order.
        for (int i = 0; i < 26; ++i) {
            letterKeys.add("Key" + "QWERTYUIOPASDFGHJKLZXCVBNM".charAt(i));
        }

        KeyGroup letterGroup = new KeyGroup(2131361981, letterKeys);
        // IntRange is inclusive, so Digit1 to Digit9 come first and Digit0, Minus and Equal
        // follow, as on the top row.
        IntProgression digits = new IntRange(1, 9);
        ArrayList digitKeys = new ArrayList(CollectionUtils.collectionSizeOrDefault(digits));
        Iterator digitIterator = digits.iterator();

        while (((IntProgressionIterator)digitIterator).hasNext()) {
            digitKeys.add("Digit" + ((IntProgressionIterator)digitIterator).nextInt());
        }

        ArrayList numberRowKeys = CollectionUtils.plus(digitKeys, ArrayUtil.listOf(new String[]{"Digit0", "Minus", "Equal"}));
        KeyGroup digitGroup = new KeyGroup(2131361979, numberRowKeys);
        // F1 through F12 have no table entries, so labelFor shows them as their code.
        IntProgression functionNumbers = new IntRange(1, 12);
        ArrayList functionKeys = new ArrayList(CollectionUtils.collectionSizeOrDefault(functionNumbers));
        Iterator functionIterator = functionNumbers.iterator();

        while (((IntProgressionIterator)functionIterator).hasNext()) {
            functionKeys.add("F" + ((IntProgressionIterator)functionIterator).nextInt());
        }

        KeyGroup functionGroup = new KeyGroup(2131361980, functionKeys);
        KeyGroup navigationGroup = new KeyGroup(2131361983, ArrayUtil.listOf(new String[]{"ArrowUp", "ArrowDown", "ArrowLeft", "ArrowRight", "Insert", "Delete", "Home", "End", "PageUp", "PageDown", "PrintScreen"}));
        KeyGroup punctuationGroup = new KeyGroup(2131361986, ArrayUtil.listOf(new String[]{"BracketLeft", "BracketRight", "Backslash", "Semicolon", "Quote", "Comma", "Period", "Slash"}));
        // Numpad0 to Numpad9, followed by the numpad operator keys.
        IntProgression numpadDigits = new IntRange(0, 9);
        ArrayList numpadDigitKeys = new ArrayList(CollectionUtils.collectionSizeOrDefault(numpadDigits));
        Iterator numpadIterator = numpadDigits.iterator();

        while (((IntProgressionIterator)numpadIterator).hasNext()) {
            numpadDigitKeys.add("Numpad" + ((IntProgressionIterator)numpadIterator).nextInt());
        }

        ArrayList numpadKeys = CollectionUtils.plus(numpadDigitKeys, ArrayUtil.listOf(new String[]{"NumpadAdd", "NumpadSubtract", "NumpadMultiply", "NumpadDivide", "NumpadDecimal", "NumpadEnter"}));
        KeyGroup numpadGroup = new KeyGroup(2131361984, numpadKeys);
        Iterable padButtons = InputKeys.GamepadButtons;
        ArrayList padKeys = new ArrayList(CollectionUtils.collectionSizeOrDefault(padButtons));

        // Gamepad buttons get a pad: prefix here, unlike the bare names in GAMEPAD_LABELS.
        for (Object button : padButtons) {
            ((String)button).getClass();
            padKeys.add("pad:".concat((String)button));
        }

        // This array fixes the group order callers see, with the gamepad group last.
        KEY_GROUPS = ArrayUtil.listOf(new KeyGroup[]{mouseGroup, modifierGroup, letterGroup, digitGroup, functionGroup, navigationGroup, punctuationGroup, numpadGroup, new KeyGroup(2131361985, padKeys)});
        Pair[] gamepadPairs = new Pair[]{new Pair("a", "A"), new Pair("b", "B"), new Pair("x", "X"), new Pair("y", "Y"), new Pair("lb", "LB"), new Pair("rb", "RB"), new Pair("lt", "LT"), new Pair("rt", "RT"), new Pair("back", "Back"), new Pair("start", "Start"), new Pair("guide", "Xbox"), new Pair("ls", "LS"), new Pair("rs", "RS"), new Pair("up", "D↑"), new Pair("down", "D↓"), new Pair("left", "D←"), new Pair("right", "D→")};
        GAMEPAD_LABELS = KeyMaps.mapOf(gamepadPairs);
        // Sized for exactly the 46 entries filled below, indices 0 to 45, so adding an entry means
        // enlarging it.
        Pair[] keyboardPairs = new Pair[46];
        keyboardPairs[0] = new Pair("Space", "Space");
        keyboardPairs[1] = new Pair("ShiftLeft", "Shift");
        keyboardPairs[2] = new Pair("ShiftRight", "R-Shift");
        keyboardPairs[3] = new Pair("ControlLeft", "Ctrl");
        keyboardPairs[4] = new Pair("ControlRight", "R-Ctrl");
        keyboardPairs[5] = new Pair("AltLeft", "Alt");
        keyboardPairs[6] = new Pair("AltRight", "R-Alt");
        keyboardPairs[7] = new Pair("MetaLeft", "Win");
        keyboardPairs[8] = new Pair("MetaRight", "R-Win");
        keyboardPairs[9] = new Pair("Tab", "Tab");
        keyboardPairs[10] = new Pair("Escape", "Esc");
        keyboardPairs[11] = new Pair("Enter", "Enter");
        keyboardPairs[12] = new Pair("Backspace", "⌫");
        keyboardPairs[13] = new Pair("CapsLock", "Caps");
        keyboardPairs[14] = new Pair("Backquote", "`");
        keyboardPairs[15] = new Pair("Minus", "-");
        keyboardPairs[16] = new Pair("Equal", "=");
        keyboardPairs[17] = new Pair("ArrowUp", "↑");
        keyboardPairs[18] = new Pair("ArrowDown", "↓");
        keyboardPairs[19] = new Pair("ArrowLeft", "←");
        keyboardPairs[20] = new Pair("ArrowRight", "→");
        keyboardPairs[21] = new Pair("Insert", "Ins");
        keyboardPairs[22] = new Pair("Delete", "Del");
        keyboardPairs[23] = new Pair("Home", "Home");
        keyboardPairs[24] = new Pair("End", "End");
        keyboardPairs[25] = new Pair("PageUp", "PgUp");
        keyboardPairs[26] = new Pair("PageDown", "PgDn");
        keyboardPairs[27] = new Pair("BracketLeft", "[");
        keyboardPairs[28] = new Pair("BracketRight", "]");
        keyboardPairs[29] = new Pair("Backslash", "\\");
        keyboardPairs[30] = new Pair("Semicolon", ";");
        keyboardPairs[31] = new Pair("Quote", "'");
        keyboardPairs[32] = new Pair("Comma", ",");
        keyboardPairs[33] = new Pair("Period", ".");
        keyboardPairs[34] = new Pair("Slash", "/");
        keyboardPairs[35] = new Pair("NumpadAdd", "N+");
        keyboardPairs[36] = new Pair("NumpadSubtract", "N-");
        keyboardPairs[37] = new Pair("NumpadMultiply", "N*");
        keyboardPairs[38] = new Pair("NumpadDivide", "N/");
        keyboardPairs[39] = new Pair("NumpadDecimal", "N.");
        keyboardPairs[40] = new Pair("NumpadEnter", "N-Enter");
        keyboardPairs[41] = new Pair("PrintScreen", "PrtSc");
        keyboardPairs[42] = new Pair("ScrollLock", "ScrLk");
        keyboardPairs[43] = new Pair("Pause", "Pause");
        keyboardPairs[44] = new Pair("NumLock", "NumLk");
        keyboardPairs[45] = new Pair("ContextMenu", "Menu");
        KEYBOARD_LABELS = KeyMaps.mapOf(keyboardPairs);
    }
}
