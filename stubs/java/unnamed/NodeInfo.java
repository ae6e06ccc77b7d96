// Stand-in for androidx.core.view.accessibility.AccessibilityNodeInfoCompat: wraps a platform AccessibilityNodeInfo.
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public final class NodeInfo {
    public final AccessibilityNodeInfo info;

    public NodeInfo(AccessibilityNodeInfo info) {
        this.info = info;
    }

    public static NodeInfo wrap(AccessibilityNodeInfo info) {
        return info == null ? null : new NodeInfo(info);
    }

    public AccessibilityNodeInfo unwrap() {
        return info;
    }
}
