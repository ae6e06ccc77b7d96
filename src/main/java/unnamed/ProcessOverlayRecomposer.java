/*
 * Restart block of the overlay over an exited or failed shell: composes processStatusOverlay
 * again with the arguments of its last run.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Recomposes processStatusOverlay. */
public final class ProcessOverlayRecomposer implements Function2 {
    public final TerminalSession session;
    public final ProcessState processState;
    public final Function0 onAction;
    public final int changed;

    public ProcessOverlayRecomposer(TerminalSession session, ProcessState processState, Function0 onAction, int changed) {
        this.session = session;
        this.processState = processState;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        TerminalComposablesKt.processStatusOverlay(session, processState, onAction, (Composer) composer, AppUiHelpers.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
