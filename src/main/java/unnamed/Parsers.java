/*
 * Reads the display list of the host's hello and displays messages: objects {index, name, x, y,
 * width, height, primary}; entries that are not objects are skipped, a missing index is the
 * position in the list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/** Parsers for host messages. */
public final class Parsers {
    private Parsers() {
    }

    public static List parseDisplays(JSONArray array) {
        ArrayList<DisplayInfo> displays = new ArrayList<>();
        if (array == null) {
            return displays;
        }
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            if (item != null) {
                displays.add(new DisplayInfo(item.optInt("index", i), item.optString("name"), item.optInt("width"),
                        item.optInt("height"), item.optBoolean("primary")));
            }
        }
        return displays;
    }
}
