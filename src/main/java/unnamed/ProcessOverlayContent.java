/*
 * Content of the card over an exited or failed shell: what happened (the exit code when the host
 * gave one, or the reason the terminal could not be opened) and two buttons, one to start a new
 * shell on an empty page (TerminalTask job 1) and one for the overlay's action, closing the
 * terminal.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import app.cylenor.android.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Exited or failed shell card. */
public final class ProcessOverlayContent implements Function2 {
    public final ProcessState processState;
    public final Context context;
    public final TerminalSession session;
    public final Function0 onAction;
    public final State exitCodeState;
    public final State exitReasonState;

    public ProcessOverlayContent(ProcessState processState, Context context, TerminalSession session, Function0 onAction, State exitCodeState,
            State exitReasonState) {
        this.processState = processState;
        this.context = context;
        this.session = session;
        this.onAction = onAction;
        this.exitCodeState = exitCodeState;
        this.exitReasonState = exitReasonState;
    }

    /** The card's title and, for a failure, the host's reason. */
    public final String[] texts() {
        if (processState == ProcessState.FAILED) {
            TerminalFailure failure = (TerminalFailure) exitReasonState.getValue();
            String reason = failure == null ? null : failure.detail != null && !failure.detail.trim().isEmpty() ? failure.detail : failure.error;
            return new String[] {context.getString(R.string.terminal_failed), reason};
        }
        Object code = exitCodeState.getValue();
        String title = code == null ? context.getString(R.string.terminal_exited)
                : context.getString(R.string.terminal_exited_code, ((Number) code).intValue());
        return new String[] {title, null};
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        String[] texts = texts();
        String restart = context.getString(R.string.terminal_restart);
        String close = context.getString(R.string.terminal_close);
        Function0 newShell = new TerminalTask(session, (byte) 1);
        ComposeNodes.layout(composer, ColumnPolicies.columnPolicy(UiToolkit.ARRANGEMENT_TOP, Alignments.START, composer, 0),
                androidx.compose.foundation.layout.c.f(EmptyModifier.INSTANCE, 24.0F), (c, ch) -> {
                    Composer inner = (Composer) c;
                    TextBox.text(texts[0], null, 0L, 0L, FontWeights.BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, inner, 0, 0, 131054);
                    if (texts[1] != null) {
                        inner.startReplaceGroup(-1185731921);
                        Widgets.spacer(inner, androidx.compose.foundation.layout.d.d(EmptyModifier.INSTANCE, 8.0F));
                        TextBox.text(texts[1], null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, inner, 0, 0, 131070);
                        inner.endReplaceGroup();
                    } else {
                        inner.startReplaceGroup(-1185537302);
                        inner.endReplaceGroup();
                    }
                    Widgets.spacer(inner, androidx.compose.foundation.layout.d.d(EmptyModifier.INSTANCE, 16.0F));
                    ComposeNodes.layout(inner, RowPolicies.rowPolicy(UiToolkit.ARRANGEMENT_START, Alignments.CENTER_VERTICALLY, inner, 0), null, (r, rh) -> {
                        Composer row = (Composer) r;
                        Buttons.textButton(newShell, null, true, null, null, null, Widgets.label(restart, StatusColors.ACCENT), row, 0, 0);
                        Buttons.textButton(onAction, null, true, null, null, null, Widgets.label(close, StatusColors.ACCENT), row, 0, 0);
                        return Unit.INSTANCE;
                    });
                    return Unit.INSTANCE;
                });
        return Unit.INSTANCE;
    }
}
