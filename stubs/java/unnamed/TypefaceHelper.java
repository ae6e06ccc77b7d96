// Stand-in for androidx.core.graphics.TypefaceCompat: holds the typeface builder for the running API level.
package unnamed;

import android.os.Build;

public final class TypefaceHelper {
    private TypefaceHelper() {
    }

    public static final VectorIconUtils instance = Build.VERSION.SDK_INT >= 29 ? new TypefaceCompatApi29() : new VectorIconUtils();
}
