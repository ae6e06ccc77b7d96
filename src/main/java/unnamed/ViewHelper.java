/*
 * Shared instance that hands a view to ViewSupport.update when binding.
 */
package unnamed;

import android.view.View;

public final class ViewHelper {
    public static final ViewHelper INSTANCE = new ViewHelper();

    public final void bind(View view, RootView rootForTest) {
        ViewSupport.update(view);
    }
}
