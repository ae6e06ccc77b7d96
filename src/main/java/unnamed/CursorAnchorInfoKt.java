/*
 * Fills a CursorAnchorInfo builder's editor bounds info, using the same converted rectangle for
 * both the editor bounds and the handwriting bounds.
 */
package unnamed;

import android.view.inputmethod.CursorAnchorInfo;

public abstract class CursorAnchorInfoKt {
    public static final CursorAnchorInfo.Builder withEditorBounds(CursorAnchorInfo.Builder builder, Bounds bounds) {
        return builder.setEditorBoundsInfo(EditorBoundsCompat.newBuilder().setEditorBounds(VectorIconUtils.toRectF(bounds)).setHandwritingBounds(VectorIconUtils.toRectF(bounds)).build());
    }
}
