/*
 * Names and validates input keys for mouse, gamepad, wheel and keyboard. Prefixed names such as
 * mouse:, pad: and wheel: are checked against fixed lists or values, and any other name must be a
 * plain 1 to 32 character ASCII letter or digit string.
 */
package unnamed;

import java.util.List;

public abstract class InputKeys {
    /**
     * The mouse and gamepad lists share names such as left, right and back, but the prefixes keep
     * them apart.
     */
    public static final List MouseButtons = JsonUtils.toList(new String[]{"left", "right", "middle", "back", "forward"});
    public static final List GamepadButtons = JsonUtils.toList(new String[]{"a", "b", "x", "y", "lb", "rb", "lt", "rt", "back", "start", "guide", "ls", "rs", "up", "down", "left", "right"});
    public static final List WasdKeys = JsonUtils.toList(new String[]{"KeyW", "KeyA", "KeyS", "KeyD"});
    public static final List ArrowKeys = JsonUtils.toList(new String[]{"ArrowUp", "ArrowLeft", "ArrowDown", "ArrowRight"});
    public static final List GamepadPadKeys = JsonUtils.toList(new String[]{"pad:up", "pad:left", "pad:down", "pad:right"});
    /** Keys of a newly added on-screen button. */
    public static final List DEFAULT_KEYS = JsonUtils.toList(new String[]{"Space"});

    public static String parseMouseButton(String input) {
        input.getClass();
        // Example: "mouse:left" returns "left", while "mouse:side" or "left" with no prefix return
        // null.
        if (input.startsWith("mouse:")) {
            String button = StringUtils.removePrefix(input, "mouse:");
            return MouseButtons.contains(button) ? button : null;
        }
        return null;
    }

    public static String parseGamepadButton(String input) {
        input.getClass();
        // Example: "pad:lb" returns "lb"; "pad:up" also matches because up is in GamepadButtons.
        if (input.startsWith("pad:")) {
            String button = StringUtils.removePrefix(input, "pad:");
            return GamepadButtons.contains(button) ? button : null;
        }
        return null;
    }

    public static boolean isValidKeyName(String str) {
        str.getClass();
        // A name accepted by any prefixed parser is valid at once and skips the length and
        // character checks.
        if (parseMouseButton(str) == null && wheelDelta(str) == 0 && parseGamepadButton(str) == null) {
            int length = str.length();
            if (1 <= length && length < 33) {
                // Plain key names are 1..32 ASCII letters or digits.
                for (int i = 0; i < str.length(); i++) {
                    char ch = str.charAt(i);
                    // The bounds are the characters just past z, Z and 9, so only a to z, A to Z
                    // and 0 to 9 pass; e.g. "Key_1" fails on the underscore.
                    if (('a' > ch || ch >= '{') && (('A' > ch || ch >= '[') && ('0' > ch || ch >= ':'))) {
                        return false;
                    }
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public static int wheelDelta(String key) {
        key.getClass();
        // Only the two exact names give a delta: up is 120, down is -120, and every other string
        // returns 0.
        if (key.equals("wheel:up")) return 120;
        return key.equals("wheel:down") ? -120 : 0;
    }
}
