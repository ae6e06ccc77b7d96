/*
 * Hosts a restricted WebView that loads the bundled terminal page with a font parameter and
 * registers a JavaScript bridge and page client bound to this view. callJs turns a function name
 * and arguments into an cylenor call. It runs the call at once when pageReady is set and otherwise
 * stores it in pendingScripts. pageReady and destroyed are only read in this class. detach removes
 * the view from its parent and points its context back at the application context, so the view
 * keeps no link to the context it was created with.
 */
package unnamed;

import android.content.Context;
import android.content.MutableContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.ArrayList;

public final class TerminalWebView extends WebView {
    public final TerminalSession controller;
    public final Context appContext;
    public boolean pageReady;
    public final ArrayList pendingScripts;
    public boolean destroyed;
    public final Handler mainHandler;

    public TerminalWebView(Context context, int i, TerminalSession terminalSession) {
        // Wrapping the context in a MutableContextWrapper lets detach replace the base context
        // later without recreating the WebView.
        super(new MutableContextWrapper(context));
        this.controller = terminalSession;
        this.mainHandler = new Handler(Looper.getMainLooper());
        // The application context is stored so that detach has a longer-lived context to switch
        // to.
        this.appContext = context.getApplicationContext();
        this.pendingScripts = new ArrayList();
        setBackgroundColor(-16052972);
        setFocusable(false);
        setFocusableInTouchMode(false);
        setLongClickable(false);
        setOnLongClickListener(new NoLongClickListener());
        setOverScrollMode(2);
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
        WebSettings settings = getSettings();
        // JavaScript is the only capability enabled. File, content and DOM-storage access are off,
        // and text zoom is fixed at 100 so the system font scale cannot change the page's sizing.
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(false);
        settings.setAllowContentAccess(false);
        settings.setDomStorageEnabled(false);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);
        settings.setTextZoom(100);
        settings.setSupportMultipleWindows(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(false);
        settings.setCacheMode(2);
        // The bridge is added before loadUrl so that it already exists when the page's scripts
        // first run.
        addJavascriptInterface(new TerminalJsInterface(this), "CylenorAndroid");
        setWebViewClient(new TerminalPageClient(this));
        loadUrl("file:///android_asset/terminal/index.html?font=" + i);
    }

    /**
     * callJs("reset") produces cylenor.reset(). Two arguments are each written by appendValue and
     * joined by one comma. After destroyed is set, calls are dropped and not queued.
     */
    public final void callJs(String str, Object... objArr) {
        try {
            if (this.destroyed) {
                return;
            }
            ValueMapper transform = new ValueMapper((byte) 24);
            StringBuilder sb = new StringBuilder();
            ((Appendable) sb).append((CharSequence) "");
            int length = objArr.length;
            int i = 0;
            int i2 = 0;
            while (i < length) {
                Object obj = objArr[i];
                i++;
                i2++;
                if (i2 > 1) {
                    ((Appendable) sb).append((CharSequence) ",");
                }
                AppUiHelpers.appendValue(sb, obj, transform);
            }
            ((Appendable) sb).append((CharSequence) "");
            String script = "cylenor." + str + "(" + sb.toString() + ")";
            if (this.pageReady) {
                // A ready page evaluates the script immediately; no result callback is registered.
                evaluateJavascript(script, null);
                return;
            }
            // kept until the page has loaded
            this.pendingScripts.add(script);
        } catch (Throwable th) {
            // sneakyThrow rethrows the original Throwable unchecked instead of wrapping it.
            throw sneakyThrow(th);
        }
    }

    public final void detach() {
        ViewParent parent = getParent();
        ViewGroup viewGroup = null;
        if (parent instanceof ViewGroup) {
            viewGroup = (ViewGroup) parent;
        }
        if (viewGroup != null) {
            viewGroup.removeView(this);
        }
        // The cast relies on the context still being the MutableContextWrapper created in the
        // constructor.
        Context context = getContext();
        ((MutableContextWrapper) context).setBaseContext(this.appContext);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
