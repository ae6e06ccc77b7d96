// Stand-in for androidx.core.view.AccessibilityDelegateCompat: b is the platform delegate installed on views.
package unnamed;

import android.view.View;

public class l0 {
    public final View.AccessibilityDelegate b;

    public l0() {
        this.b = new View.AccessibilityDelegate();
    }
}
