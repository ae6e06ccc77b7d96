// Stand-in for androidx.core.os.BundleCompat's API 34 path: the typed Bundle.getParcelable for a saved activity result.
package unnamed;

import android.os.Bundle;

public final class BundleApi34 {
    private BundleApi34() {
    }

    public static ActivityResultData getParcelable(String key, Bundle bundle) {
        return bundle.getParcelable(key, ActivityResultData.class);
    }
}
