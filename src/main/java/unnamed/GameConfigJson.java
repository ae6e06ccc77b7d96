/*
 * Reads game.json (written by GameList.toJson): {"version":1, "profiles":[{id, name, opacity,
 * scale, haptic, items:[...]}], "games":{"<game id>":{enabled, profile}}}. Items are buttons
 * ({type:"button", id, x, y, size, keys[], label|null, mode, drag}) or sticks ({type:"stick", id,
 * x, y, size, keys[], sprint|null, floating, analog|null}). Unknown item types, invalid key names,
 * profiles without an id and repeated ids are dropped; values out of range are clamped. A
 * malformed top level throws, and AppConfigStore then falls back to the default profiles.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** game.json reader. */
public final class GameConfigJson {
    private GameConfigJson() {
    }

    public static GameList parse(JSONObject json) throws JSONException {
        JSONArray profiles = json.getJSONArray("profiles");
        ArrayList entries = new ArrayList(profiles.length());
        HashSet seen = new HashSet();
        for (int i = 0; i < profiles.length(); i++) {
            JSONObject profile = profiles.optJSONObject(i);
            GameEntry entry = profile != null ? parseEntry(profile) : null;
            if (entry != null && seen.add(entry.id)) {
                entries.add(entry);
            }
        }
        LinkedHashMap games = new LinkedHashMap();
        JSONObject gamesJson = json.optJSONObject("games");
        if (gamesJson != null) {
            Iterator keys = gamesJson.keys();
            while (keys.hasNext()) {
                String gameId = (String) keys.next();
                JSONObject game = gamesJson.optJSONObject(gameId);
                if (game != null) {
                    String profileId = game.isNull("profile") ? null : game.optString("profile", null);
                    games.put(gameId, new GameSettings(game.optBoolean("enabled", false), profileId));
                }
            }
        }
        return new GameList(entries, games);
    }

    /** One profile; null without an id. */
    public static GameEntry parseEntry(JSONObject json) {
        String id = json.optString("id");
        if (StringUtils.isBlank(id)) {
            return null;
        }
        ArrayList items = new ArrayList();
        HashSet ids = new HashSet();
        JSONArray array = json.optJSONArray("items");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject itemJson = array.optJSONObject(i);
                if (itemJson == null) {
                    continue;
                }
                ItemState item;
                switch (itemJson.optString("type")) {
                    case "stick":
                        item = parseStick(itemJson);
                        break;
                    case "button":
                        item = SliderItem.fromJson(itemJson);
                        break;
                    default:
                        item = null;
                }
                if (item != null && ids.add(item.getId())) {
                    items.add(item);
                }
            }
        }
        float opacity = (float) json.optDouble("opacity", GameEntry.DEFAULT_OPACITY);
        float scale = (float) json.optDouble("scale", GameEntry.DEFAULT_SCALE);
        return new GameEntry(id, json.optString("name", id), items, clamp(opacity, 0.15f, 1.0f), clamp(scale, 0.25f, 4.0f),
                json.optBoolean("haptic", true));
    }

    /** One stick; null when it is digital and does not have exactly four keys. */
    public static GameStick parseStick(JSONObject json) {
        Side analog = json.isNull("analog") ? null : Side.fromJson(json.optString("analog"));
        List keys = keyList(json.optJSONArray("keys"));
        if (analog == null && keys.size() != 4) {
            return null;
        }
        String sprint = json.isNull("sprint") ? null : json.optString("sprint", null);
        if (sprint != null && !InputKeys.isValidKeyName(sprint)) {
            sprint = null;
        }
        float size = clamp((float) json.optDouble("size", 150.0), 100.0f, 240.0f);
        return new GameStick(json.optInt("id"), clamp((float) json.optDouble("x", 0.5), 0.0f, 1.0f), clamp((float) json.optDouble("y", 0.5), 0.0f, 1.0f),
                size, keys, sprint, json.optBoolean("floating", true), analog);
    }

    /** The valid key names of array, in order; empty for null. */
    public static List keyList(JSONArray array) {
        ArrayList keys = new ArrayList();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                String key = array.optString(i);
                if (InputKeys.isValidKeyName(key)) {
                    keys.add(key);
                }
            }
        }
        return keys;
    }

    private static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }
}
