// Stand-in for androidx.compose.ui.node.LayoutNode: one node of the composed UI tree. It keeps its
// children, measure policy, modifier (whose elements keep the values they were built with),
// composition locals and key hash, so the tree can be read and acted on; measuring, layout and
// drawing are not done.
package unnamed;

import android.view.View;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LayoutNode {
    private final ArrayList<LayoutNode> children = new ArrayList<>();
    public LayoutNode parent;
    public HostView owner;
    public Object measurePolicy;
    public Step modifier = EmptyModifier.INSTANCE;
    public CompositionLocalMap locals;
    public int compositeKeyHash;
    public ScreenDensity density;
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
    /** A platform view hosted at this node (AndroidView), or null. */
    public View interopView;
    /** Bounds in the root, as far as anything placed this node; zero otherwise. */
    public Bounds placedBounds = Bounds.ZERO;
    public final LayoutDelegate layoutDelegate = new LayoutDelegate();

    public LayoutNode() {
    }

    public final List<LayoutNode> getChildren() {
        return Collections.unmodifiableList(children);
    }

    public final void insertAt(int index, LayoutNode child) {
        if (child.parent != null) {
            throw new IllegalStateException("Cannot insert " + child + " because it already has a parent");
        }
        child.parent = this;
        children.add(index, child);
        if (owner != null) {
            child.attach(owner);
        }
        invalidate();
    }

    public final void removeAt(int index, int count) {
        for (int i = index + count - 1; i >= index; i--) {
            LayoutNode child = children.remove(i);
            child.parent = null;
            child.detach();
        }
        invalidate();
    }

    public final void move(int from, int to, int count) {
        if (from == to) {
            return;
        }
        for (int i = 0; i < count; i++) {
            int fromIndex = from > to ? from + i : from;
            int toIndex = from > to ? to + i : to + count - 2;
            children.add(toIndex, children.remove(fromIndex));
        }
        invalidate();
    }

    public final void removeAll() {
        removeAt(0, children.size());
    }

    final void attach(HostView host) {
        owner = host;
        if (density == null) {
            density = host.density;
        }
        for (LayoutNode child : children) {
            child.attach(host);
        }
    }

    final void detach() {
        for (LayoutNode child : children) {
            child.detach();
        }
        if (interopView != null && owner != null && interopView.getParent() == owner) {
            // A released platform view leaves the window's hierarchy with its node.
            owner.removeView(interopView);
        }
        owner = null;
    }

    public final void setMeasurePolicy(Object policy) {
        measurePolicy = policy;
        invalidate();
    }

    public final void setModifier(Step step) {
        modifier = step == null ? EmptyModifier.INSTANCE : step;
        invalidate();
    }

    public final void setLocals(Object map) {
        locals = map instanceof CompositionLocalMap ? (CompositionLocalMap) map : null;
        if (locals != null) {
            // The density and layout direction come from the locals, like the real node does.
            Object d = readLocal(LocalNotSupported.localDensity);
            if (d instanceof ScreenDensity) {
                density = (ScreenDensity) d;
            }
        }
    }

    public final void setCompositeKeyHash(int hash) {
        compositeKeyHash = hash;
    }

    private Object readLocal(CompositionLocal<?> local) {
        try {
            return locals.get(local);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The modifier's elements in the order they were chained. */
    public final List<Step> getElements() {
        ArrayList<Step> out = new ArrayList<>();
        flatten(modifier, out);
        return out;
    }

    private static void flatten(Step step, List<Step> out) {
        if (step == null || step == EmptyModifier.INSTANCE) {
            return;
        }
        if (step instanceof CombinedStep) {
            flatten(((CombinedStep) step).outer, out);
            flatten(((CombinedStep) step).inner, out);
        } else {
            out.add(step);
        }
    }

    public final Bounds bounds() {
        return placedBounds;
    }

    /** The children as measurables; the stand-in measures nothing, so the list holds the nodes. */
    public final List childMeasurables() {
        return new ArrayList<>(children);
    }

    public final void requestLookaheadRemeasure(boolean forceRequest) {
        invalidate();
    }

    public static void requestLookaheadRemeasureDefault(LayoutNode node, boolean forceRequest, int mask) {
        node.requestLookaheadRemeasure((mask & 1) != 0 || forceRequest);
    }

    private void invalidate() {
        if (owner != null) {
            owner.onTreeChanged();
        }
    }

    /** Writes this node and its subtree, one node a line, indented by depth. */
    public final void dump(StringBuilder sb, int depth) {
        for (int i = 0; i < depth; i++) {
            sb.append("  ");
        }
        sb.append("LayoutNode");
        if (measurePolicy != null) {
            sb.append(" policy=").append(measurePolicy.getClass().getSimpleName());
        }
        if (interopView != null) {
            sb.append(" view=").append(interopView.getClass().getSimpleName());
        }
        for (Step element : getElements()) {
            sb.append(" | ").append(element);
        }
        sb.append('\n');
        for (LayoutNode child : children) {
            child.dump(sb, depth + 1);
        }
    }

    @Override
    public String toString() {
        return "LayoutNode@" + Integer.toHexString(System.identityHashCode(this)) + " children: " + children.size();
    }

    /** The measure and layout state of the node, as far as subcomposition reads it. */
    public static final class LayoutDelegate {
        /** 0 idle, 1 measuring, 2 laying out, 3 look-ahead measuring, 4 look-ahead laying out. */
        public int state;
        public final LookaheadDelegate lookaheadDelegate = new LookaheadDelegate();
    }

    public static final class LookaheadDelegate {
        public final List childDelegates() {
            return new ArrayList<>();
        }
    }
}
