// Stand-in for androidx.compose.ui.platform.ViewRootForTest: the root view of a composition as
// tests see it.
package unnamed;

import android.view.View;

public interface RootView {
    View getView();
}
