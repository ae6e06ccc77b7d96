// Stand-in for androidx.core's AccessibilityNodeProviderApi26: the platform bridge that also forwards requests for extra node data.
package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

public final class NodeProviderApi26 extends NodeProviderCompat {
    public NodeProviderApi26(ByteBuffer2 compat) {
        super(compat);
    }

    @Override
    public void addExtraDataToAccessibilityNodeInfo(int virtualViewId, AccessibilityNodeInfo info, String extraDataKey, Bundle arguments) {
        compat.onNotify(virtualViewId, NodeInfo.wrap(info), extraDataKey, arguments);
    }
}
