// Stand-in for androidx.compose.ui.viewinterop.ViewFactoryHolder: makes the platform view of an
// AndroidView from its factory and the context, holds it (adding itself to the host view so the
// platform view is in the window's hierarchy) and runs the update block on it.
package unnamed;

import android.content.Context;
import android.view.View;

import kotlin.jvm.functions.Function1;

public class ContentHolder extends EmbeddedViewHolder {
    public final View typedView;
    public final Density density;
    public final Object saveStateRegistry;
    public final int compositeKeyHash;
    private Function1 updateBlock;

    public ContentHolder(Context context, Object factory, Density density, Object saveStateRegistry, int compositeKeyHash, HostView owner) {
        super(context, owner);
        this.typedView = (View) ((Function1) factory).invoke(context);
        this.density = density;
        this.saveStateRegistry = saveStateRegistry;
        this.compositeKeyHash = compositeKeyHash;
        addView(typedView);
        if (owner != null) {
            owner.addView(this);
        }
    }

    /** Sets the update block and runs it on the view. */
    public final void setUpdateBlock(Function1 block) {
        updateBlock = block;
        if (block != null) {
            block.invoke(typedView);
        }
    }

    public final Function1 getUpdateBlock() {
        return updateBlock;
    }
}
