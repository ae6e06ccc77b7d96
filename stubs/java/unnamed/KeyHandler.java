// Stand-in for the key handler of the first commit's screens (one invented name): a handler of
// platform KeyEvents that answers whether it consumed the event. Built with a click action, a
// shared one-element flag array and a long-click action, it handles the D-pad centre / Enter key
// of a TV list row: a repeated key-down while held runs the long click once (and sets the flag),
// the key-up runs the click unless the long click ran. Other handlers of this type (the key sheet
// and chord handlers) subclass it and override invoke.
package unnamed;

import android.view.KeyEvent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class KeyHandler implements Function1<Object, Object> {
    public final Function0 onClick;
    public final boolean[] longPressed;
    public final Function0 onLongClick;

    public KeyHandler(Function0 onClick, boolean[] longPressed, Function0 onLongClick) {
        this.onClick = onClick;
        this.longPressed = longPressed;
        this.onLongClick = onLongClick;
    }

    protected KeyHandler() {
        this(null, new boolean[1], null);
    }

    @Override
    public Object invoke(Object event) {
        if (!(event instanceof KeyEvent) || onClick == null) {
            return Boolean.FALSE;
        }
        KeyEvent key = (KeyEvent) event;
        int code = key.getKeyCode();
        if (code != KeyEvent.KEYCODE_DPAD_CENTER && code != KeyEvent.KEYCODE_ENTER && code != KeyEvent.KEYCODE_NUMPAD_ENTER) {
            return Boolean.FALSE;
        }
        if (key.getAction() == KeyEvent.ACTION_DOWN) {
            if (key.getRepeatCount() == 0) {
                longPressed[0] = false;
            } else if (!longPressed[0]) {
                longPressed[0] = true;
                if (onLongClick != null) {
                    onLongClick.invoke();
                }
            }
            return Boolean.TRUE;
        }
        if (key.getAction() == KeyEvent.ACTION_UP) {
            boolean wasLong = longPressed[0];
            longPressed[0] = false;
            if (!wasLong) {
                onClick.invoke();
            }
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
}
