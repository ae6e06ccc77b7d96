/*
 * Factory of the hidden input view of the terminal screen (kind 11): the SessionState's view that
 * the soft keyboard types into, moved here from wherever it was shown before.
 */
package unnamed;

import android.view.ViewGroup;
import android.view.ViewParent;

/** Puts the keyboard input view on screen. */
public final class SessionViewFactory implements Transform {
    public final SessionState session;
    public final byte kind;

    public SessionViewFactory(SessionState session, byte kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public final Object transform(Object context) {
        SessionState.InputView view = session.inputView;
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
        return view;
    }
}
