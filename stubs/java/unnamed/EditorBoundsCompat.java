// Stand-in for the creation of android.view.inputmethod.EditorBoundsInfo.Builder (API 33).
package unnamed;

import android.view.inputmethod.EditorBoundsInfo;

public final class EditorBoundsCompat {
    private EditorBoundsCompat() {
    }

    public static EditorBoundsInfo.Builder newBuilder() {
        return new EditorBoundsInfo.Builder();
    }
}
