/*
 * Touch controls for one game (a remote host or app the controls are used with, keyed by its id
 * in game.json): whether they are switched on and which profile is active. profileId may name a
 * profile that was deleted since; GameList.activeProfile then finds none.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** Per-game touch-control choice. */
public final class GameSettings {
    public final boolean enabled;
    public final String profileId;

    public GameSettings(boolean enabled, String profileId) {
        this.enabled = enabled;
        this.profileId = profileId;
    }

    public final JSONObject toJson() throws JSONException {
        return new JSONObject().put("enabled", enabled).put("profile", profileId != null ? profileId : JSONObject.NULL);
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof GameSettings)) {
            return false;
        }
        GameSettings other = (GameSettings) o;
        return enabled == other.enabled && CompareUtils.areEqual(profileId, other.profileId);
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(enabled) * 31 + (profileId == null ? 0 : profileId.hashCode());
    }

    @Override
    public final String toString() {
        return "GameSettings(enabled=" + enabled + ", profileId=" + profileId + ')';
    }
}
