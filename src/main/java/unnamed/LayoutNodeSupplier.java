/*
 * Builds a layout node lazily: each getValue call wraps the stored view as a HostView and creates
 * a new ContentHolder from the stored arguments. That holder's layout node is the result.
 */
package unnamed;
import androidx.compose.runtime.saveable.SaveableStateRegistry;

import android.content.Context;
import android.view.View;
import kotlin.jvm.internal.Lambda;

// Builds the layout node for the given host view on demand.
public final class LayoutNodeSupplier extends Lambda implements ValueSupplier {
    public final Context context;
    public final Transform owner;
    public final Density density;
    public final SaveableStateRegistry state;
    public final int layoutId;
    public final View view;

    public LayoutNodeSupplier(Context context, Transform owner, Density density, SaveableStateRegistry state, int layoutId, View view) {
        super(0);
        this.context = context;
        this.owner = owner;
        this.density = density;
        this.state = state;
        this.layoutId = layoutId;
        this.view = view;
    }

    @Override
    public final Object getValue() {
        // The stored view must be a HostView or the cast throws. Nothing is cached, so each call
        // builds a new holder.
        HostView hostView = (HostView) view;
        return new ContentHolder(context, owner, density, state, layoutId, hostView).getLayoutNode();
    }
}
