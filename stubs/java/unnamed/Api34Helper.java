// Stand-in for androidx.compose.ui.text.input.CursorAnchorInfoApi34Helper: adds the bounds of every
// laid-out line that lies within the visible bounds to a CursorAnchorInfo builder.
package unnamed;

import android.view.inputmethod.CursorAnchorInfo;

public final class Api34Helper {
    private Api34Helper() {
    }

    public static CursorAnchorInfo.Builder addEditorBounds(CursorAnchorInfo.Builder builder, TextLayout layout, Bounds visible) {
        int lines = layout.multiParagraph.lineCount;
        for (int line = 0; line < lines; line++) {
            Bounds start = layout.getCursorRect(layout.getLineStart(line));
            float left = layout.getLineLeft(line);
            float right = layout.getLineRight(line);
            if (start.top < visible.bottom && start.bottom > visible.top && left < visible.right && right > visible.left) {
                builder.addVisibleLineBounds(left, start.top, right, start.bottom);
            }
        }
        return builder;
    }
}
