// Stand-in for androidx.compose.ui.text.input.CursorAnchorInfoApi33Helper: puts the editor bounds
// (also used as handwriting bounds) into a CursorAnchorInfo builder.
package unnamed;

import android.graphics.RectF;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.EditorBoundsInfo;

public final class Api33Helper {
    private Api33Helper() {
    }

    public static CursorAnchorInfo.Builder setVisibleLineBounds(CursorAnchorInfo.Builder builder, Bounds bounds) {
        RectF rect = new RectF(bounds.left, bounds.top, bounds.right, bounds.bottom);
        return builder.setEditorBoundsInfo(new EditorBoundsInfo.Builder().setEditorBounds(rect).setHandwritingBounds(rect).build());
    }
}
