/*
 * Everything game.json holds (AppConfigStore kind 1): the touch-control profiles in order and, per
 * game id, whether touch controls are on and which profile is active. Immutable; AppConfigStore
 * replaces the whole value through a transform and writes toJson() when it changed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** The touch-control profiles and the per-game choices. */
public final class GameList {
    public final List entries;
    /** Game id to GameSettings. */
    public final Map categories;

    public GameList(List entries, Map categories) {
        this.entries = Collections.unmodifiableList(new ArrayList(entries));
        this.categories = Collections.unmodifiableMap(new LinkedHashMap(categories));
    }

    /** A set bit keeps the source's field: 0x1 entries, 0x2 categories. */
    public static GameList copy(GameList list, List entries, Map categories, int mask) {
        return new GameList((mask & 0x1) != 0 ? list.entries : entries, (mask & 0x2) != 0 ? list.categories : categories);
    }

    /** The profile with that id, or null. */
    public final GameEntry find(String id) {
        for (Object entry : entries) {
            if (((GameEntry) entry).id.equals(id)) {
                return (GameEntry) entry;
            }
        }
        return null;
    }

    /** The profile chosen for gameId, or null when none is chosen or it no longer exists. */
    public final GameEntry activeProfile(String gameId) {
        GameSettings settings = (GameSettings) categories.get(gameId);
        return settings == null || settings.profileId == null ? null : find(settings.profileId);
    }

    /** The profile a session on gameId uses: the active one while touch controls are on, else null. */
    public final GameEntry enabledProfile(String gameId) {
        GameSettings settings = (GameSettings) categories.get(gameId);
        return settings != null && settings.enabled ? activeProfile(gameId) : null;
    }

    public final JSONObject toJson() {
        try {
            JSONArray profiles = new JSONArray();
            for (Object entry : entries) {
                profiles.put(((GameEntry) entry).toJson());
            }
            JSONObject games = new JSONObject();
            for (Object key : categories.keySet()) {
                games.put((String) key, ((GameSettings) categories.get(key)).toJson());
            }
            return new JSONObject().put("version", 1).put("profiles", profiles).put("games", games);
        } catch (JSONException e) {
            // Only non-finite numbers fail, and the editors clamp every value.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof GameList)) {
            return false;
        }
        GameList other = (GameList) o;
        return entries.equals(other.entries) && categories.equals(other.categories);
    }

    @Override
    public final int hashCode() {
        return entries.hashCode() * 31 + categories.hashCode();
    }

    @Override
    public final String toString() {
        return "GameList(entries=" + entries + ", categories=" + categories + ')';
    }
}
