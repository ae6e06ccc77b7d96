/*
 * Effect of the terminal screen, keyed on the session (kind 6): it follows the events the page
 * sends through its bridge. A tap on the page asks for the soft keyboard, a bell gives a short
 * haptic tick on the screen's view, and text the user selected on the page opens in the text
 * panel for copying.
 */
package unnamed;

import android.view.HapticFeedbackConstants;
import android.view.View;

import androidx.compose.runtime.MutableState;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

/** Page events of a terminal session. */
public final class ChannelEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TerminalSession session;
    public final View view;
    public final MutableState keyboardShown;
    public final MutableState panelText;
    public final byte kind;
    /** Resume point: 0 before collecting, 1 once the collection returned. */
    public int step;

    public ChannelEffect(TerminalSession session, View view, MutableState keyboardShown, MutableState panelText, Continuation completion, byte kind) {
        super(2, completion);
        this.session = session;
        this.view = view;
        this.keyboardShown = keyboardShown;
        this.panelText = panelText;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ChannelEffect(session, view, keyboardShown, panelText, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ChannelEffect) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (step) {
            case 0: {
                ResultKt.throwOnFailure(result);
                step = 1;
                Object collected = session.channel.collect(new PageEvents(this), this);
                if (collected == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return collected;
                }
                return Unit.INSTANCE;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    /** Handles one page event, a pair of its name and value. */
    public static final class PageEvents implements FlowCollector {
        public final ChannelEffect effect;

        public PageEvents(ChannelEffect effect) {
            this.effect = effect;
        }

        @Override
        public final Object emit(Object value, Continuation continuation) {
            Pair event = (Pair) value;
            String name = (String) event.getFirst();
            switch (name) {
                case "keyboard":
                    effect.keyboardShown.setValue(Boolean.TRUE);
                    break;
                case "bell":
                    effect.view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP);
                    break;
                case "copy":
                    effect.panelText.setValue(event.getSecond());
                    break;
                default:
                    break;
            }
            return Unit.INSTANCE;
        }
    }
}
