// Stand-in for androidx.compose.foundation.layout.WindowInsetsHolder: one holder of window insets per
// host view (views), read through InsetsAccess.current.
package unnamed;

import android.view.View;
import java.util.WeakHashMap;

public final class InsetsRegistry {
    public static final WeakHashMap<View, InsetsRegistry> views = new WeakHashMap<>();

    public final InsetSource statusBars = new InsetSource("statusBars");
    public final InsetSource navigationBars = new InsetSource("navigationBars");
    public final InsetSource displayCutout = new InsetSource("displayCutout");
    public final InsetSource ime = new InsetSource("ime");
    public final InsetSource systemBars = new CombinedInsets(statusBars, navigationBars);

    public InsetsRegistry() {
    }
}
