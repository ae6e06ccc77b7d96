/*
 * Handles two WebView events for a terminal page: every navigation request is refused by returning
 * true, and a dead renderer is replaced by a new TerminalWebView published through the session's
 * webViewState, after which the old view is torn down and the page state is replayed.
 */
package unnamed;

import android.util.Log;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.cylenor.android.R;

public final class TerminalPageClient extends WebViewClient {
    public final TerminalWebView terminal;

    public TerminalPageClient(TerminalWebView terminalWebView) {
        this.terminal = terminalWebView;
    }

    @Override // android.webkit.WebViewClient
    public final boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail renderProcessGoneDetail) {
        TerminalSession terminalSession;
        webView.getClass();
        renderProcessGoneDetail.getClass();
        Log.w("cylenor", "the terminal page's renderer is gone (crashed: " + renderProcessGoneDetail.didCrash() + ')');
        TerminalWebView terminalWebView = this.terminal;
        // Nothing is rebuilt for a view that is already destroyed or a session that is closed;
        // returning true still reports the crash as handled, which keeps Android from killing the
        // app process.
        if (terminalWebView.destroyed || (terminalSession = terminalWebView.controller).closed) {
            return true;
        }
        Log.w("cylenor", "the terminal page is gone, starting a new one");
        // Read before webViewState is updated, so this is the view that was current before the
        // replacement was published.
        TerminalWebView terminal = terminalSession.getWebView();
        EventChannel eventChannel = terminalSession.webViewState;
        TerminalWebView replacement = new TerminalWebView(terminalSession.app, ((Number) terminalSession.fontSize.getValue()).intValue(), terminalSession);
        eventChannel.getClass();
        eventChannel.setValue(replacement);
        // Teardown runs at most once per view, guarded and then marked by the destroyed flag.
        if (!terminal.destroyed) {
            terminal.destroyed = true;
            terminal.pendingScripts.clear();
            terminal.detach();
            terminal.removeJavascriptInterface("CylenorAndroid");
            terminal.stopLoading();
            terminal.destroy();
        }
        // Replays the platform flag, the resize sequence, the help text and the resume position
        // into the session's current web view.
        terminalSession.getWebView().callJs("windows", terminalSession.platform.getValue() == Platform.WINDOWS);
        terminalSession.getWebView().callJs("inset", terminalSession.resizeSeq);
        terminalSession.getWebView().callJs("note", terminalSession.app.getString(R.string.mouse_keyboard_description));
        terminalSession.getWebView().callJs("begin", terminalSession.attempt, terminalSession.resumeOffset);
        if (terminalSession.sessionId >= 0 && terminalSession.terminalState.getValue() == ProcessState.OPEN) {
            terminalSession.sendCommand(new AckMessage(terminalSession.attempt, terminalSession.resumeOffset, (byte) 1));
            terminalSession.pendingResize = true;
        }
        return true;
    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        webView.getClass();
        webResourceRequest.getClass();
        return true;
    }
}
