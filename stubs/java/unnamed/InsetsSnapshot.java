// Stand-in for androidx.core.view.WindowInsetsCompat: a platform WindowInsets read per inset type.
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.Objects;

public final class InsetsSnapshot {
    public final InsetsImpl impl;

    public InsetsSnapshot(WindowInsets insets) {
        this.impl = Build.VERSION.SDK_INT >= 29 ? new InsetsWithCachedGestures(this, insets) : new InsetsBase(this, insets);
    }

    public static InsetsSnapshot wrap(WindowInsets insets, View view) {
        return new InsetsSnapshot(Objects.requireNonNull(insets));
    }

    public WindowInsets toWindowInsets() {
        return impl instanceof InsetsBase ? ((InsetsBase) impl).platformInsets : null;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof InsetsSnapshot && Objects.equals(toWindowInsets(), ((InsetsSnapshot) o).toWindowInsets());
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(toWindowInsets());
    }
}
