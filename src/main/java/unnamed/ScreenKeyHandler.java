/*
 * Key handler of the whole pairing screen, so a remote with number keys can type the code
 * wherever the focus is: digit keys (top row and numpad) append a digit, Delete removes one. Keys
 * already used by a focused element never reach it. Only key-down counts.
 */
package unnamed;

import android.content.Context;
import android.view.KeyEvent;

import androidx.compose.runtime.MutableState;

import app.cylenor.android.CylenorApp;

import kotlin.jvm.functions.Function1;

/** Number keys on the pairing screen. */
public final class ScreenKeyHandler implements Function1<Object, Object> {
    public final boolean busy;
    public final MutableState code;
    public final MutableState error;
    public final CylenorApp app;
    public final MutableState pendingHost;
    public final Context context;

    public ScreenKeyHandler(boolean busy, MutableState code, MutableState error, CylenorApp app, MutableState pendingHost, Context context) {
        this.busy = busy;
        this.code = code;
        this.error = error;
        this.app = app;
        this.pendingHost = pendingHost;
        this.context = context;
    }

    @Override
    public final Object invoke(Object event) {
        if (!(event instanceof KeyEvent)) {
            return Boolean.FALSE;
        }
        KeyEvent key = (KeyEvent) event;
        int keyCode = key.getKeyCode();
        char digit;
        if (keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9) {
            digit = (char) ('0' + keyCode - KeyEvent.KEYCODE_0);
        } else if (keyCode >= KeyEvent.KEYCODE_NUMPAD_0 && keyCode <= KeyEvent.KEYCODE_NUMPAD_9) {
            digit = (char) ('0' + keyCode - KeyEvent.KEYCODE_NUMPAD_0);
        } else if (keyCode == KeyEvent.KEYCODE_DEL) {
            if (key.getAction() == KeyEvent.ACTION_DOWN && !busy) {
                new BackspacePress(code, error, 4).invoke();
            }
            return Boolean.TRUE;
        } else {
            return Boolean.FALSE;
        }
        if (key.getAction() == KeyEvent.ACTION_DOWN) {
            AppUiUtils.appendDigit(digit, code, error, pendingHost, context, app, busy);
        }
        return Boolean.TRUE;
    }
}
