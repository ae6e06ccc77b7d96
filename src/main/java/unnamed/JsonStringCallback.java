/*
 * Turns a JSON-encoded value handed to a ValueCallback into a plain string and passes it to the
 * stored ResultReceiver; only the receiver is kept from the constructor.
 */
package unnamed;

import android.webkit.ValueCallback;

import org.json.JSONTokener;
import kotlin.Result.Failure;

public final class JsonStringCallback implements ValueCallback {
    public final ResultReceiver target;

    public JsonStringCallback(ResultReceiver resultReceiver, TerminalWebView terminalWebView) {
        this.target = resultReceiver;
    }

    @Override
    public final void onReceiveValue(Object value) {
        String json = (String) value;
        Object result;
        // Unquote a JSON string value; anything else or a parse failure yields ""
        try {
            // Example: the input "\"ab\"" yields ab, while 42 parses to a Number and so gives
            // null.
            Object nextValue = new JSONTokener(json).nextValue();
            result = nextValue instanceof String ? (String) nextValue : null;
        } catch (Throwable th) {
            result = new Failure(th);
        }
        // A parse failure is folded into null, so the receiver always gets a non-null string.
        if (result instanceof Failure) {
            result = null;
        }
        String str = (String) result;
        this.target.accept(str != null ? str : "");
    }
}
