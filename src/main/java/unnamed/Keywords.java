/*
 * A custom key shortcut of shortcuts.json: an id, an optional title and one to four key codes
 * (web KeyboardEvent.code names, pressed together in order). key and label are the id and title
 * under the names the shortcut chips use; a chip without a title is labelled from its id (a
 * built-in combo's string) or its keys. preferred holds the modifier keys, which sort before the
 * other keys of a shortcut; reserved holds the pointer and gamepad names, which are not keyboard
 * keys and so never part of a shortcut.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Custom key shortcut. */
public final class Keywords {
    public static final Set preferred;
    public static final Set reserved;

    public final String id;
    public final String title;
    public final List codes;
    public final String key;
    public final String label;

    public Keywords(String id, String title, List codes) {
        this.id = id;
        this.title = title;
        this.codes = Collections.unmodifiableList(codes);
        this.key = id;
        this.label = title;
    }

    public final JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject().put("id", id);
        if (title != null) {
            json.put("title", title);
        }
        return json.put("codes", new JSONArray(codes));
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof Keywords)) {
            return false;
        }
        Keywords other = (Keywords) o;
        return id.equals(other.id) && CompareUtils.areEqual(title, other.title) && codes.equals(other.codes);
    }

    @Override
    public final int hashCode() {
        return (id.hashCode() * 31 + (title == null ? 0 : title.hashCode())) * 31 + codes.hashCode();
    }

    @Override
    public final String toString() {
        return "Keywords(id=" + id + ", title=" + title + ", codes=" + codes + ')';
    }

    static {
        LinkedHashSet modifiers = new LinkedHashSet();
        for (String name : new String[]{"ControlLeft", "ControlRight", "MetaLeft", "MetaRight", "AltLeft", "AltRight", "ShiftLeft", "ShiftRight"}) {
            modifiers.add(name);
        }
        preferred = Collections.unmodifiableSet(modifiers);
        LinkedHashSet pointer = new LinkedHashSet();
        for (Object button : InputKeys.MouseButtons) {
            pointer.add("mouse:" + button);
        }
        pointer.add("wheel:up");
        pointer.add("wheel:down");
        for (Object button : InputKeys.GamepadButtons) {
            pointer.add("pad:" + button);
        }
        reserved = Collections.unmodifiableSet(pointer);
    }
}
