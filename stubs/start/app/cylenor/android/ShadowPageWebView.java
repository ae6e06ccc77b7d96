/*
 * Stand-in for a WebView's script engine (part of the start): Robolectric loads no page and runs
 * no script. This keeps Robolectric's WebView shadow and prints each script the app evaluates in a
 * page ("page cylenor.output(...)", shortened), so a user sees what reaches the page; the start's
 * `page` action calls the bridge objects the app registered, as the page's script would.
 */
package app.cylenor.android;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWebView;

@Implements(WebView.class)
public class ShadowPageWebView extends ShadowWebView {
    private final Map<String, Object> bridges = new LinkedHashMap<>();

    @Implementation
    @Override
    protected void evaluateJavascript(String script, ValueCallback<String> callback) {
        super.evaluateJavascript(script, callback);
        String shown = script.replace("\n", "\\n").replace("\r", "\\r");
        Screen.say("page " + (shown.length() > 160 ? shown.substring(0, 157) + "..." : shown));
    }

    @Implementation
    @Override
    protected void addJavascriptInterface(Object bridge, String name) {
        super.addJavascriptInterface(bridge, name);
        bridges.put(name, bridge);
    }

    @Implementation
    @Override
    protected void removeJavascriptInterface(String name) {
        super.removeJavascriptInterface(name);
        bridges.remove(name);
    }

    static List<Object> bridges(WebView view) {
        return new ArrayList<>(((ShadowPageWebView) Shadow.extract(view)).bridges.values());
    }

    static void collect(View v, List<WebView> out) {
        if (v instanceof WebView) {
            out.add((WebView) v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** \n \r \t \e and \xHH in a script line stand for those characters. */
    static String unescape(String s) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c != '\\' || i + 1 >= s.length()) {
                out.append(c);
                continue;
            }
            char n = s.charAt(++i);
            if (n == 'x' && i + 2 < s.length()) {
                out.append((char) Integer.parseInt(s.substring(i + 1, i + 3), 16));
                i += 2;
            } else {
                out.append(n == 'n' ? '\n' : n == 'r' ? '\r' : n == 't' ? '\t' : n == 'e' ? '\u001b' : n);
            }
        }
        return out.toString();
    }
}
