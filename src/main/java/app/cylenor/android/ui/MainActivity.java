/*
 * Picks the launcher screen on start. On a TV device it starts TvActivity and finishes at once.
 * Otherwise it takes the selected tab from a "tab" intent extra into tabState, colours the system
 * bars and installs the Compose content. onNewIntent updates the same tabState when a new intent
 * reaches the running activity.
 */
package app.cylenor.android.ui;

import android.content.Intent;
import android.os.Bundle;

import app.cylenor.android.CylenorApp;
import app.cylenor.android.ui.tv.TvActivity;

import unnamed.ComposeBridge;
import unnamed.ConverterType;
import unnamed.Defaults;
import unnamed.ArrayUtil;
import unnamed.CoroutineUtils;
import unnamed.MainContent;
import unnamed.StreamController;
import unnamed.TabState;
import unnamed.SystemBarStyle;
import androidx.compose.runtime.internal.ComposableLambdaKt;

// Launcher activity for non-TV form factors.
public final class MainActivity extends StreamController {

    public static final int DEFAULT_TAB = 0;

    /**
     * Starts at DEFAULT_TAB; onCreate and onNewIntent overwrite it only when an intent carries a
     * "tab" extra.
     */
    public final TabState tabState;

    public MainActivity() {
        // touches Defaults so its static state is initialised first
        int defaultsValue = Defaults.value;
        tabState = new TabState(DEFAULT_TAB);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CylenorApp app = CylenorApp.instance;
        if (CoroutineUtils.isTv(this)) {  // TV devices use their own activity
            startActivity(new Intent(this, TvActivity.class));
            finish();
            return;
        }
        Intent intent = getIntent();
        if (intent != null) {
            // Passing the current tab as the fallback leaves the selection unchanged when the
            // extra is absent.
            tabState.setTab(intent.getIntExtra("tab", tabState.getTab()));
        }
        ConverterType chrome = ConverterType.TYPE_24;
        ArrayUtil.setSystemBarStyle(this,
            new SystemBarStyle(0, 0, 0, chrome),
            new SystemBarStyle(-419430401, -2145707237, 0, chrome));
        MainContent contentFn = new MainContent(this, (byte) 0);
        ComposeBridge.setContent(this, ComposableLambdaKt.composableLambdaInstance(-1497250163, true, contentFn));
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without this check, getIntExtra would return DEFAULT_TAB and a plain relaunch would
        // reset the selection to tab 0.
        if (intent.hasExtra("tab")) {
            int tab = intent.getIntExtra("tab", DEFAULT_TAB);
            tabState.setTab(tab);
        }
    }
}
