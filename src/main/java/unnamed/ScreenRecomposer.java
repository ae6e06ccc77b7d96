/*
 * Restart block of two terminal composables: it composes them again with the arguments of their
 * last run. Kind 1 is terminalScreen (session, keyboard handler, soft keyboard, onBack), kind 2
 * showStatusMessage (session, connection state, title, action).
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Recomposes terminalScreen or showStatusMessage. */
public final class ScreenRecomposer implements Function2 {
    public final TerminalSession session;
    public final Object second;
    public final Object third;
    public final Function0 action;
    public final int changed;
    public final byte kind;

    public ScreenRecomposer(TerminalSession session, Object second, Object third, Function0 action, int changed, byte kind) {
        this.session = session;
        this.second = second;
        this.third = third;
        this.action = action;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        int flags = AppUiHelpers.updateChangedFlags(changed | 1);
        if (kind == 1) {
            TerminalComposablesKt.terminalScreen(session, (KeyEventHandler) second, (SessionState) third, action, (Composer) composer, flags);
        } else {
            TerminalComposablesKt.showStatusMessage(session, (ConnectionState) second, (String) third, action, (Composer) composer, flags);
        }
        return Unit.INSTANCE;
    }
}
