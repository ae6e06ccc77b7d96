/*
 * Starts the TV screen: after the base setup it calls check() on the current updater, then
 * composes the shared ArrayUtil.TV_CONTENT tree.
 */
package app.cylenor.android.ui.tv;

import android.os.Bundle;

import app.cylenor.android.CylenorApp;

import unnamed.StreamController;
import unnamed.ComposeBridge;
import unnamed.ArrayUtil;
import unnamed.CoroutineUtils;

public final class TvActivity extends StreamController {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CylenorApp app = CylenorApp.instance;
        CoroutineUtils.current().getUpdater().checkIfDue();
        ComposeBridge.setContent(this, ArrayUtil.TV_CONTENT);
    }
}
