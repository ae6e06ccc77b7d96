// Stand-in for androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat as far
// as the attach listener reads it: the accessibility manager, its two state listeners, the host
// view and the pending update posted on it.
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityManager;

public class AccessibilityController {
    public final View host;
    public final AccessibilityManager accessibilityManager;
    public final AccessibilityManager.AccessibilityStateChangeListener accessibilityStateListener;
    public final AccessibilityManager.TouchExplorationStateChangeListener touchExplorationListener;
    public final Runnable pendingUpdate;
    public boolean accessibilityEnabled;
    public boolean touchExplorationEnabled;

    public AccessibilityController(View host) {
        this.host = host;
        this.accessibilityManager = (AccessibilityManager) host.getContext().getSystemService(android.content.Context.ACCESSIBILITY_SERVICE);
        this.accessibilityStateListener = enabled -> accessibilityEnabled = enabled;
        this.touchExplorationListener = enabled -> touchExplorationEnabled = enabled;
        this.pendingUpdate = () -> { };
    }
}
