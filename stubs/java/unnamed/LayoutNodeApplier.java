// Stand-in for androidx.compose.ui.node.UiApplier: applies a composition's node changes to a
// LayoutNode tree, inserting bottom-up like the real applier.
package unnamed;

import androidx.compose.runtime.AbstractApplier;

public final class LayoutNodeApplier extends AbstractApplier<LayoutNode> {
    public LayoutNodeApplier(LayoutNode root) {
        super(root);
    }

    @Override
    public void insertTopDown(int index, LayoutNode instance) {
        // Built bottom-up instead.
    }

    @Override
    public void insertBottomUp(int index, LayoutNode instance) {
        getCurrent().insertAt(index, instance);
    }

    @Override
    public void remove(int index, int count) {
        getCurrent().removeAt(index, count);
    }

    @Override
    public void move(int from, int to, int count) {
        getCurrent().move(from, to, count);
    }

    @Override
    protected void onClear() {
        getRoot().removeAll();
    }

    @Override
    public void onEndChanges() {
        HostView owner = getRoot().owner;
        if (owner != null) {
            owner.onTreeChanged();
        }
    }
}
