/*
 * Click on a profile row of a game: makes it the game's active profile; clicking the profile
 * that is already active opens it in the touch editor (onEdit).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Selects or edits a profile. */
public final class ProfileAction implements ValueSupplier {
    public final AppConfigStore games;
    public final String gameId;
    public final GameEntry profile;
    public final Function0 onEdit;
    public final byte kind;

    public ProfileAction(AppConfigStore games, String gameId, GameEntry profile, Function0 onEdit, byte kind) {
        this.games = games;
        this.gameId = gameId;
        this.profile = profile;
        this.onEdit = onEdit;
        this.kind = kind;
    }

    @Override
    public final Object getValue() {
        GameEntry active = ((GameList) ((EventChannel) games.vectorState).getValue()).activeProfile(gameId);
        if (active != null && active.id.equals(profile.id)) {
            if (onEdit != null) {
                onEdit.invoke();
            }
        } else {
            games.update(new EventRecord(gameId, null, profile.id, (byte) 4));
        }
        return Unit.INSTANCE;
    }
}
