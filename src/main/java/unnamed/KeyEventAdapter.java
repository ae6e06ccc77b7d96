/*
 * Key handler of a D-pad key button: the centre, Enter and numpad Enter keys click it when
 * released; their key-down is consumed too, so the press doesn't reach the screen's handler.
 */
package unnamed;

import android.view.KeyEvent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Enter/centre key to click. */
public final class KeyEventAdapter implements Function1<Object, Object> {
    public final Function0 onClick;
    public final int kind;

    public KeyEventAdapter(Function0 onClick, int kind) {
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object event) {
        if (!(event instanceof KeyEvent)) {
            return Boolean.FALSE;
        }
        KeyEvent key = (KeyEvent) event;
        int code = key.getKeyCode();
        if (code != KeyEvent.KEYCODE_DPAD_CENTER && code != KeyEvent.KEYCODE_ENTER && code != KeyEvent.KEYCODE_NUMPAD_ENTER) {
            return Boolean.FALSE;
        }
        if (key.getAction() == KeyEvent.ACTION_UP) {
            onClick.invoke();
        }
        return Boolean.TRUE;
    }
}
