// Stand-in for androidx.core.view.accessibility.AccessibilityNodeProviderCompat's platform bridge: a platform AccessibilityNodeProvider that asks the compat provider for nodes and actions.
package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

public class NodeProviderCompat extends AccessibilityNodeProvider {
    public final ByteBuffer2 compat;

    public NodeProviderCompat(ByteBuffer2 compat) {
        this.compat = compat;
    }

    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        NodeInfo info = compat.getChild(virtualViewId);
        return info == null ? null : info.unwrap();
    }

    @Override
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return compat.onCommand(virtualViewId, action, arguments);
    }

    @Override
    public AccessibilityNodeInfo findFocus(int focus) {
        NodeInfo info = compat.getParent();
        return info == null ? null : info.unwrap();
    }
}
