// Stand-in for WindowInsets.Companion's composable accessors (WindowInsetsHolder.current): the
// insets holder of the composition's host view.
package unnamed;

import android.view.View;
import androidx.compose.runtime.Composer;

public final class InsetsAccess {
    private static final InsetsRegistry DETACHED = new InsetsRegistry();

    private InsetsAccess() {
    }

    public static InsetsRegistry current(Composer composer) {
        Object view;
        try {
            view = composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.f);
        } catch (IllegalStateException notProvided) {
            view = null;
        }
        if (!(view instanceof View)) {
            return DETACHED;
        }
        synchronized (InsetsRegistry.views) {
            InsetsRegistry holder = InsetsRegistry.views.get(view);
            if (holder == null) {
                holder = new InsetsRegistry();
                InsetsRegistry.views.put((View) view, holder);
            }
            return holder;
        }
    }
}
