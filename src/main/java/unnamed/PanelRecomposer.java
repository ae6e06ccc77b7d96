/*
 * Restart block of the terminal's text panel (kind 1): composes showTextPanel again with the
 * arguments of its last run.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Recomposes showTextPanel. */
public final class PanelRecomposer implements Function2 {
    public final String displayText;
    public final Transform content;
    public final Function0 onDismiss;
    public final int changed;
    public final byte kind;

    public PanelRecomposer(String displayText, Transform content, Function0 onDismiss, int changed, byte kind) {
        this.displayText = displayText;
        this.content = content;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        TerminalComposablesKt.showTextPanel(displayText, content, onDismiss, (Composer) composer, AppUiHelpers.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
