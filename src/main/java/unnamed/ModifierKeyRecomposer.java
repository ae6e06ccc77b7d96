/*
 * Restart block of a sticky modifier key (Ctrl, Alt) on the terminal's key bar (kind 6): composes
 * modifierKey again with the arguments of its last run.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Recomposes modifierKey. */
public final class ModifierKeyRecomposer implements Function2 {
    public final String label;
    public final ModifierKeyType state;
    public final Function0 onClick;
    public final int changed;
    public final byte kind;

    public ModifierKeyRecomposer(String label, ModifierKeyType state, Function0 onClick, int changed, byte kind) {
        this.label = label;
        this.state = state;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        TerminalComposablesKt.modifierKey(label, state, onClick, (Composer) composer, AppUiHelpers.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
