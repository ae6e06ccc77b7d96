/*
 * Content of TerminalActivity (kind 0): the terminal screen for the session, its keyboard handler
 * and soft keyboard, leaving through the activity. Kind 2 is that way out: it finishes the
 * activity, which leaves the terminal running for a later visit.
 */
package unnamed;

import android.app.Activity;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionBase;

/** Terminal activity content. */
public final class TerminalContent implements Function2, ValueSupplier, FunctionBase {
    public final TerminalSession session;
    public final KeyEventHandler keyboard;
    public final SessionState sessionState;
    public final Activity activity;
    public final byte kind;

    public TerminalContent(TerminalSession session, KeyEventHandler keyboard, SessionState sessionState, Activity activity, byte kind) {
        this.session = session;
        this.keyboard = keyboard;
        this.sessionState = sessionState;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Object onBack = composer.rememberedValue();
        if (onBack == Composer.Companion.getEmpty()) {
            onBack = new TerminalContent(null, null, null, activity, (byte) 2);
            composer.updateRememberedValue(onBack);
        }
        TerminalComposablesKt.terminalScreen(session, keyboard, sessionState, (ValueSupplier) onBack, composer, 0);
        return Unit.INSTANCE;
    }

    /** Kotlin checks a function's arity before calling it: the content takes two, the way out none. */
    @Override
    public final int getArity() {
        return kind == 0 ? 2 : 0;
    }

    @Override
    public final Object getValue() {
        if (!activity.isFinishing()) {
            activity.finish();
        }
        return Unit.INSTANCE;
    }
}
