/*
 * The 0 key of the pairing keypad, in the bottom row next to backspace and submit.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import app.cylenor.android.CylenorApp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Keypad 0. */
public final class ZeroPress implements Function0<Object> {
    public final boolean busy;
    public final MutableState code;
    public final MutableState error;
    public final CylenorApp app;
    public final MutableState pendingHost;
    public final Context context;

    public ZeroPress(boolean busy, MutableState code, MutableState error, CylenorApp app, MutableState pendingHost, Context context) {
        this.busy = busy;
        this.code = code;
        this.error = error;
        this.app = app;
        this.pendingHost = pendingHost;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        AppUiUtils.appendDigit('0', code, error, pendingHost, context, app, busy);
        return Unit.INSTANCE;
    }
}
