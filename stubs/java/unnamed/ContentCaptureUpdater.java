// Stand-in for androidx.compose.ui.contentcapture.AndroidContentCaptureManager, the target of
// TaskRunnable kind 2: it keeps a copy of the semantics tree and reports appeared, disappeared and
// changed-text nodes to the content capture session. No content capture service runs on the
// stand-in device, so enabled stays false unless a test sets it; reports are kept in lists.
package unnamed;

import androidx.collection.MutableIntObjectMap;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public final class ContentCaptureUpdater {
    public final HostView host;
    /** Copies of the nodes seen by the last check, by node id. */
    public final MutableIntObjectMap previous = new MutableIntObjectMap(6);
    /** Copy of the root node taken by the last check. */
    public SnapshotNode lastSnapshot;
    /** Set when the semantics tree changed since the last check. */
    public boolean dirty = true;
    /** Whether a content capture session is attached. */
    public boolean enabled;
    /** Node ids reported as shown and not yet reported as gone. */
    public final List<Integer> shown = new ArrayList<>();
    /** Text changes reported, as "id:text". */
    public final List<String> announced = new ArrayList<>();

    public ContentCaptureUpdater(HostView host) {
        this.host = host;
        this.lastSnapshot = new SnapshotNode(host.getSemanticsOwner().getRootNode(), new MutableIntObjectMap(6));
    }

    public boolean needsUpdate() {
        return enabled;
    }

    /** The current semantics nodes by id (the stand-in lays nothing out, so no bounds). */
    public MutableIntObjectMap snapshot() {
        MutableIntObjectMap nodes = new MutableIntObjectMap(6);
        addAll(host.getSemanticsOwner().getRootNode(), nodes);
        return nodes;
    }

    private static void addAll(SemanticNode node, MutableIntObjectMap nodes) {
        nodes.set(node.nodeId, new SlotValue(node, null));
        for (SemanticNode child : node.children(false, false)) {
            addAll(child, nodes);
        }
    }

    public void announce(String text, int nodeId) {
        announced.add(nodeId + ":" + text);
    }

    /** Reports as gone the nodes present at the last check that are no longer in the tree. */
    public void notifyRemoved(SemanticNode root, SnapshotNode old) {
        MutableIntObjectMap current = snapshot();
        shown.removeIf(id -> !current.containsKey(id));
    }

    /** Reports as shown the nodes of the tree not reported yet. */
    public void notifyAdded(SemanticNode root, SnapshotNode old) {
        MutableIntObjectMap<Object> current = snapshot();
        current.forEachKey(id -> {
            if (!shown.contains(id)) {
                shown.add(id);
            }
            return Unit.INSTANCE;
        });
    }
}
