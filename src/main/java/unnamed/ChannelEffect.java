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
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/** Page events of a terminal session. */
public final class ChannelEffect extends FlowWatchJob {
    public final TerminalSession session;
    public final View view;
    public final MutableState keyboardShown;
    public final MutableState panelText;
    public final byte kind;

    public ChannelEffect(TerminalSession session, View view, MutableState keyboardShown, MutableState panelText, Continuation completion, byte kind) {
        super(completion);
        this.session = session;
        this.view = view;
        this.keyboardShown = keyboardShown;
        this.panelText = panelText;
        this.kind = kind;
    }

    @Override
    protected FlowWatchJob copy(Continuation completion) {
        return new ChannelEffect(session, view, keyboardShown, panelText, completion, kind);
    }

    @Override
    protected Flow source() {
        return session.channel;
    }

    @Override
    protected FlowCollector collector() {
        return new PageEvents(this);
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
