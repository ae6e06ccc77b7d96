/*
 * A digit key of the pairing keypad: appends its digit to the typed code (appendDigit submits the
 * code once it has six digits). Nothing happens while a connection is being set up.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import app.cylenor.android.CylenorApp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Keypad digit. */
public final class DigitPress implements Function0<Object> {
    public final char digit;
    public final MutableState code;
    public final MutableState error;
    public final MutableState pendingHost;
    public final Context context;
    public final CylenorApp app;
    public final boolean busy;

    public DigitPress(char digit, MutableState code, MutableState error, MutableState pendingHost, Context context, CylenorApp app, boolean busy) {
        this.digit = digit;
        this.code = code;
        this.error = error;
        this.pendingHost = pendingHost;
        this.context = context;
        this.app = app;
        this.busy = busy;
    }

    @Override
    public final Object invoke() {
        AppUiUtils.appendDigit(digit, code, error, pendingHost, context, app, busy);
        return Unit.INSTANCE;
    }
}
