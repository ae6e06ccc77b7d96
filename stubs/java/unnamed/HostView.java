// Stand-in for androidx.compose.ui.platform.AndroidComposeView: the view that owns the root
// LayoutNode of a composition, the density it is composed with, and the queues of pending work
// that node code posts to it. It does not measure or draw the tree; hosted platform views
// (AndroidView) are its children and fill it.
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.collection.MutableVector;

import kotlin.jvm.functions.Function1;

public class HostView extends ViewGroup {
    public final LayoutNode root;
    public final ScreenDensity density;
    public final MutableVector<Object> pendingActions;
    public final MutableVector<Object> pendingTasks;
    /** Grows by one on every change of the node tree. */
    public int treeVersion;
    /** A hover-exit event waiting to be sent, and whether one is pending. */
    public MotionEvent hoverEvent;
    public boolean hoverPending;
    private final SemanticsOwner semanticsOwner = new SemanticsOwner();
    private Function1 onOwnersAvailable;

    public HostView(Context context) {
        super(context);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        final float scale = metrics.density;
        final float fontScale = context.getResources().getConfiguration().fontScale;
        this.density = new ScreenDensity() {
            @Override
            public float getDensity() {
                return scale;
            }

            @Override
            public float getFontScale() {
                return fontScale;
            }
        };
        this.pendingActions = new MutableVector<>(new Object[16], 0);
        this.pendingTasks = new MutableVector<>(new Object[16], 0);
        this.root = new LayoutNode();
        this.root.attach(this);
    }

    public final View getView() {
        return this;
    }

    /** Runs callback with this view once it is attached to a window (at once if it already is). */
    public final void setOnViewTreeOwnersAvailable(Function1 callback) {
        if (isAttachedToWindow()) {
            callback.invoke(this);
        } else {
            onOwnersAvailable = callback;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        Function1 callback = onOwnersAvailable;
        onOwnersAvailable = null;
        if (callback != null) {
            callback.invoke(this);
        }
    }

    public final SemanticsOwner getSemanticsOwner() {
        return semanticsOwner;
    }

    /**
     * measureAndLayout: brings the node tree's layout up to date. The stand-in measures no nodes
     * (only hosted platform views, through the view system), so there is nothing to do here.
     */
    public final void layout(boolean sendPointerUpdate) {
    }

    /** Sends a stored hover-exit event; the composed tree tracks no hover, so it is dropped. */
    public final void sendHoverExitEvent(MotionEvent event) {
        if (event == hoverEvent) {
            hoverEvent = null;
        }
    }

    final void onTreeChanged() {
        treeVersion++;
    }

    /** The composed tree as text, one node a line. */
    public final String dumpTree() {
        StringBuilder sb = new StringBuilder();
        root.dump(sb, 0);
        return sb.toString();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(0, 0, right - left, bottom - top);
        }
    }

    /** Stand-in for androidx.compose.ui.semantics.SemanticsOwner: the semantics tree of this view. */
    public final class SemanticsOwner {
        public SemanticNode getRootNode() {
            return new SemanticNode(root);
        }
    }
}
