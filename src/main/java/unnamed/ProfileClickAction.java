/*
 * Click on the header row of a game's profile screen: switches its touch controls on or off,
 * which needs an active profile.
 */
package unnamed;

import kotlin.Unit;

/** Flips a game's touch-control switch. */
public final class ProfileClickAction implements ValueSupplier {
    public final AppConfigStore games;
    public final String gameId;
    public final boolean enabled;
    public final GameEntry activeProfile;

    public ProfileClickAction(AppConfigStore games, String gameId, boolean enabled, GameEntry activeProfile) {
        this.games = games;
        this.gameId = gameId;
        this.enabled = enabled;
        this.activeProfile = activeProfile;
    }

    @Override
    public final Object getValue() {
        if (activeProfile != null) {
            games.update(new EventRecord(gameId, !enabled, activeProfile.id, (byte) 4));
        }
        return Unit.INSTANCE;
    }
}
