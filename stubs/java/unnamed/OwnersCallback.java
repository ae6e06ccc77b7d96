// Stand-in for the view-tree-owners callback of WrappedComposition.setContent: once the host view
// has its owners, the first call starts observing the lifecycle (the view's context is its
// lifecycle owner on the stand-in device); later calls, with the lifecycle at least CREATED, set
// the content on the composition. A disposed composition ignores the call.
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OwnersCallback implements Function1<Object, Unit> {
    public final ViewCompositionDisposer disposer;
    public final ComposableLambda content;
    public final byte kind;

    public OwnersCallback(ViewCompositionDisposer disposer, ComposableLambda content, byte kind) {
        this.disposer = disposer;
        this.content = content;
        this.kind = kind;
    }

    private static LifecycleOwner ownerOf(View view) {
        Context context = view.getContext();
        while (context instanceof ContextWrapper && !(context instanceof LifecycleOwner)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof LifecycleOwner ? (LifecycleOwner) context : null;
    }

    @Override
    public Unit invoke(Object owners) {
        if (disposer.disposed) {
            return Unit.INSTANCE;
        }
        LifecycleOwner owner = ownerOf((View) owners);
        if (owner == null) {
            return Unit.INSTANCE;
        }
        Lifecycle lifecycle = owner.getLifecycle();
        disposer.onAvailable = content;
        if (disposer.parent == null) {
            if (lifecycle instanceof LifecycleRegistry) {
                disposer.parent = (LifecycleRegistry) lifecycle;
            }
            lifecycle.addObserver(disposer);
        } else if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
            disposer.composition.setContent((kotlin.jvm.functions.Function2) content);
        }
        return Unit.INSTANCE;
    }
}
