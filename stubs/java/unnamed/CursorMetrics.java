// Stand-in for androidx.compose.foundation.text's DefaultCursorThickness: the cursor width in dp.
package unnamed;

public final class CursorMetrics {
    public static final float width = 2.0f;

    private CursorMetrics() {
    }
}
