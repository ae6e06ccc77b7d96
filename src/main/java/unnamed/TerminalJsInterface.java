/*
 * The JavaScript bridge of a terminal page, registered as CylenorAndroid. The page calls ready()
 * once its cylenor object exists, input(data) with the bytes a key, text or paste turned into,
 * resize(cols, rows) whenever its grid changes, keyboard() when tapped (to bring up the soft
 * keyboard), bell() for a BEL and copy(text) for text the user selected. WebView calls these on
 * its bridge thread: page and session work is posted to the main thread, while input goes to the
 * native side at once, in the order typed. A bridge of a view that was replaced does nothing.
 */
package unnamed;

import android.webkit.JavascriptInterface;

import kotlin.Pair;

import org.json.JSONException;
import org.json.JSONObject;

/** JS to Java bridge of the terminal page. */
public final class TerminalJsInterface {
    public final TerminalWebView view;

    public TerminalJsInterface(TerminalWebView view) {
        this.view = view;
    }

    private boolean isCurrent() {
        TerminalWebView view = this.view;
        return !view.destroyed && !view.controller.closed && view.controller.getWebView() == view;
    }

    @JavascriptInterface
    public final void ready() {
        view.mainHandler.post(() -> {
            TerminalWebView view = this.view;
            if (view.destroyed || view.pageReady) {
                return;
            }
            view.pageReady = true;
            // Calls made while the page loaded run now, in the order they were made.
            Object[] queued = view.pendingScripts.toArray();
            view.pendingScripts.clear();
            for (Object script : queued) {
                view.evaluateJavascript((String) script, null);
            }
        });
    }

    @JavascriptInterface
    public final void input(String data) {
        if (data == null || data.isEmpty() || !isCurrent()) {
            return;
        }
        TerminalSession session = view.controller;
        if (session.terminalState.getValue() != ProcessState.OPEN) {
            return;
        }
        int term = session.attempt;
        session.sendCommand(sid -> inputRequest((Integer) sid, term, data));
    }

    @JavascriptInterface
    public final void resize(int cols, int rows) {
        view.mainHandler.post(() -> {
            if (isCurrent()) {
                view.controller.onResize(cols, rows);
            }
        });
    }

    @JavascriptInterface
    public final void keyboard() {
        if (isCurrent()) {
            view.controller.channel.tryEmit(new Pair("keyboard", null));
        }
    }

    @JavascriptInterface
    public final void bell() {
        if (isCurrent()) {
            view.controller.channel.tryEmit(new Pair("bell", null));
        }
    }

    @JavascriptInterface
    public final void copy(String text) {
        if (text != null && !text.isEmpty() && isCurrent()) {
            view.controller.channel.tryEmit(new Pair("copy", text));
        }
    }

    public static JSONObject inputRequest(int sid, int term, String data) {
        try {
            return new JSONObject().put("cmd", "terminalInput").put("sid", sid).put("term", term).put("data", data);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
