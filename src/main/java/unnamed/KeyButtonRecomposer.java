/*
 * Restart block of a key on the terminal's key bar: composes keyButton again with the arguments
 * of its last run and the same defaults.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Recomposes keyButton. */
public final class KeyButtonRecomposer implements Function2 {
    public final String label;
    public final boolean repeat;
    public final Function0 onClick;
    public final int changed;
    public final int defaults;

    public KeyButtonRecomposer(String label, boolean repeat, Function0 onClick, int changed, int defaults) {
        this.label = label;
        this.repeat = repeat;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        TerminalComposablesKt.keyButton(label, repeat, onClick, (Composer) composer, AppUiHelpers.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
