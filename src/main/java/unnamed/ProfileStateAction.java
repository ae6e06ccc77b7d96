/*
 * Profile row menu entries that open a dialog about that profile: kind 0 rename, kind 1 delete
 * (the dialog shows while its state holds the profile).
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/** Opens a dialog about one profile. */
public final class ProfileStateAction implements ValueSupplier {
    public final GameEntry profile;
    public final MutableState target;
    public final byte kind;

    public ProfileStateAction(GameEntry profile, MutableState target, byte kind) {
        this.profile = profile;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object getValue() {
        target.setValue(profile);
        return Unit.INSTANCE;
    }
}
