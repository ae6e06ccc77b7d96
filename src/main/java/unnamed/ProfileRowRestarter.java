/*
 * Restart block of SettingsComposables.ProfileRow.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block: calls the composable again with the same arguments. */
public final class ProfileRowRestarter implements Function2<Composer, Integer, Unit> {
    public final GameEntry profile;
    public final boolean selected;
    public final String summary;
    public final Function0 onClick;
    public final Function0 onRename;
    public final Function0 onCopy;
    public final Function0 onDelete;
    public final int changed;

    public ProfileRowRestarter(GameEntry profile, boolean selected, String summary, Function0 onClick, Function0 onRename, Function0 onCopy, Function0 onDelete, int changed) {
        this.profile = profile;
        this.selected = selected;
        this.summary = summary;
        this.onClick = onClick;
        this.onRename = onRename;
        this.onCopy = onCopy;
        this.onDelete = onDelete;
        this.changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer ignored) {
        SettingsComposables.ProfileRow(profile, selected, summary, onClick, onRename, onCopy, onDelete, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
