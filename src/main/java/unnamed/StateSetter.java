/*
 * One-argument callbacks over a state holder, chosen by kind. Kind 1 reads the state (an offset
 * lambda gets the packed offset it holds); kind 2 stores its argument (a size report); kind 3
 * calls the function the state holds with its argument. On the terminal screen: kind 9 sets the
 * menu's expanded flag, kind 10 is the factory that puts the session's current TerminalWebView
 * on screen, and kind 11 takes the text for the text panel (also as a ResultReceiver of a page
 * script).
 */
package unnamed;

import android.content.Context;
import android.content.MutableContextWrapper;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Callback over a state holder. */
public final class StateSetter implements Transform, ResultReceiver {
    public final State state;
    public final byte kind;

    public StateSetter(State state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object transform(Object value) {
        switch (kind) {
            case 1:
                return state.getValue();
            case 3:
                return ((Function1) state.getValue()).invoke(value);
            case 10: {
                // The view may still hang in the container of a screen that is gone: it moves here
                // and now works with this screen's Context.
                TerminalWebView view = (TerminalWebView) state.getValue();
                ViewParent parent = view.getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(view);
                }
                if (view.getContext() instanceof MutableContextWrapper) {
                    ((MutableContextWrapper) view.getContext()).setBaseContext((Context) value);
                }
                return view;
            }
            default:
                ((MutableState) state).setValue(value);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final void accept(String text) {
        transform(text);
    }
}
