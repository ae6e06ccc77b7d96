/*
 * Ties a composition to a compose view and a lifecycle, disposing the composition when the
 * lifecycle reaches ON_DESTROY. On ON_CREATE it registers a callback for when the view tree owners
 * become available, unless already disposed. The disposed flag keeps teardown of the view tag and
 * observer to the first dispose call.
 */
package unnamed;

import app.cylenor.android.R;
import androidx.compose.runtime.Composition;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DisposableHandle;

public final class ViewCompositionDisposer implements DisposableHandle, LifecycleEventObserver {
    public final ComposeView composeView;
    public final Composition composition;
    public ComposableLambda onAvailable;
    /**
     * Set by the first dispose call and never cleared, so ON_CREATE after disposal registers
     * nothing.
     */
    public boolean disposed;
    public LifecycleRegistry parent;

    public ViewCompositionDisposer(ComposeView composeView, Composition composition) {
        this.composeView = composeView;
        this.composition = composition;
        this.onAvailable = Placeholders.EMPTY;
    }

    public final void dispose() {
        // The view tag and lifecycle observer are cleared only once, but the composition itself is
        // disposed on every call, including repeated ones.
        if (!this.disposed) {
            this.disposed = true;
            this.composeView.getView().setTag(R.id.wrapped_composition_tag, null);
            LifecycleRegistry lifecycleRegistry = this.parent;
            if (lifecycleRegistry != null) {
                lifecycleRegistry.removeObserver(this);
            }
        }
        this.composition.dispose();
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event lifecycleEvent) {
        if (lifecycleEvent == Lifecycle.Event.ON_DESTROY) {
            dispose();
        } else if (lifecycleEvent == Lifecycle.Event.ON_CREATE && !this.disposed) {
            // Uses onAvailable, which starts as Placeholders.EMPTY until set.
            registerOwnersCallback(this.onAvailable);
        }
    }

    public final void registerOwnersCallback(Function2 content) {
        // Replaces any callback registered earlier on the view.
        final OwnersCallback callback = new OwnersCallback(this, (ComposableLambda) content, (byte) 18);

        composeView.setOnViewTreeOwnersAvailable(callback);
    }
}
