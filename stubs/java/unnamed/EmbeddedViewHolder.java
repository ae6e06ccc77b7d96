// Stand-in for androidx.compose.ui.viewinterop.AndroidViewHolder: the view group that holds a
// platform view inside a composition, laid out to fill its place, with the LayoutNode that stands
// for it in the composed tree.
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class EmbeddedViewHolder extends ViewGroup {
    public final LayoutNode layoutNode = new LayoutNode();
    public final HostView owner;

    public EmbeddedViewHolder(Context context, HostView owner) {
        super(context);
        this.owner = owner;
        layoutNode.interopView = this;
    }

    public final LayoutNode getLayoutNode() {
        return layoutNode;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(0, 0, r - l, b - t);
        }
    }
}
