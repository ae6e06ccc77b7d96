/*
 * Edit of game.json that records a choice for one game: touch controls switched on or off, and
 * the active profile. A null argument keeps what was stored (a game seen for the first time
 * starts switched off without a profile).
 */
package unnamed;

import java.util.LinkedHashMap;

/** Sets the enabled flag and/or the active profile of one game. */
public final class EventRecord implements Transform {
    public final String gameId;
    public final Boolean enabled;
    public final String profileId;
    public final byte kind;

    public EventRecord(String gameId, Boolean enabled, String profileId, byte kind) {
        this.gameId = gameId;
        this.enabled = enabled;
        this.profileId = profileId;
        this.kind = kind;
    }

    @Override
    public final Object transform(Object value) {
        GameList list = (GameList) value;
        GameSettings old = (GameSettings) list.categories.get(gameId);
        boolean newEnabled = enabled != null ? enabled : old != null && old.enabled;
        String newProfile = profileId != null ? profileId : old != null ? old.profileId : null;
        LinkedHashMap games = new LinkedHashMap(list.categories);
        games.put(gameId, new GameSettings(newEnabled, newProfile));
        return GameList.copy(list, null, games, 1);
    }
}
