/*
 * Builds a CursorAnchorInfo for the input method from cached selection, text layout and bounds,
 * and sends it through the host's InputMethodManager. Callers set the nullable fields and the four
 * include flags, then call update. update does nothing unless the input method is active for the
 * host view and all five cached values are set. The builder, the matrix and the float array are
 * reused on every call, so overlapping calls would share them.
 */
package unnamed;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.InputMethodManager;

public final class CursorAnchorUpdater {
    public final TextEditor state;
    public final EditorSession host;
    public final Object lock = new Object();
    public final CursorAnchorInfo.Builder infoBuilder = new CursorAnchorInfo.Builder();
    /**
     * Scratch values reused by every update; they are reset to identity before each use.
     */
    public final float[] matrixValues = MatrixUtils.identity();
    public final Matrix transform = new Matrix();
    public boolean pendingUpdate = false;
    /**
     * Cleared only after a successful send; update never sets it.
     */
    public boolean updatePending = false;
    public Dimensions selection = null;
    public TextLayout layout = null;
    public OffsetMapping textLayout = null;
    public Bounds visibleBounds = null;
    public Bounds cursorRect = null;
    public boolean showSelection = false;
    public boolean showComposing = false;
    public boolean includeEditorBounds = false;
    public boolean includeTransform = false;

    public CursorAnchorUpdater(TextEditor state, EditorSession host) {
        this.state = state;
        this.host = host;
    }

    public final void update() {
        EditorSession host = this.host;
        InputMethodManager manager = host.inputMethodManager();
        View view = (View) host.view;
        if (manager.isActive(view) && this.selection != null && this.textLayout != null && this.layout != null
                && this.visibleBounds != null && this.cursorRect != null) {
            float[] localM = this.matrixValues;
            MatrixUtils.setIdentity(localM);
            // The node's transform is applied only when the node is attached; a missing or
            // detached node leaves the identity.
            CoordinateNode node = (CoordinateNode) this.state.session.coordinates.getValue();
            if (node != null) {
                if (!node.isAttached()) {
                    node = null;
                }
                if (node != null) {
                    node.transformMatrix(localM);
                }
            }
            Bounds cursorRect = this.cursorRect;
            // Translating by the negated cursorRect origin makes the result relative to that
            // rectangle's top-left corner. Example: with origin (10, 40), a point at (10, 40) maps
            // to (0, 0).
            MatrixUtils.translate(localM, -cursorRect.left, -cursorRect.top);
            Matrix localTransform = this.transform;
            ModifierUtils.copyToMatrix(localTransform, localM);
            Dimensions selection = this.selection;
            long sel = selection.packedRange;
            OffsetMapping txtLayout = this.textLayout;
            TextLayout layoutInfo = this.layout;
            Bounds bounds32 = this.visibleBounds;
            Bounds bounds4 = this.cursorRect;
            boolean canShowSelection = this.showSelection;
            boolean canShowComposing = this.showComposing;
            boolean includeEditorBounds = this.includeEditorBounds;
            boolean includeTransform = this.includeTransform;
            CursorAnchorInfo.Builder result = this.infoBuilder;
            // The builder is shared, so reset drops the character bounds and composing text left
            // from the previous call.
            result.reset();
            result.setMatrix(localTransform);
            TextRange composing = selection.composition;
            int selStart = TextRange.start(sel);
            result.setSelectionRange(selStart, TextRange.end(sel));
            // Flags: 1 = has visible region, 2 = has invisible region, 4 = right-to-left
            if (canShowSelection && selStart >= 0) {
                int line = txtLayout.lineOf(selStart);
                Bounds glyphBox = layoutInfo.boundingBox(line);
                // x is clamped to the layout width, which is taken from the high 32 bits of
                // layoutInfo.size.
                float xPos = AppUiUtils.clamp(glyphBox.left, 0.0f, (int) (layoutInfo.size >> 32));
                boolean withinTop = ComposeUtils.contains(bounds32, xPos, glyphBox.top);
                boolean withinBottom = ComposeUtils.contains(bounds32, xPos, glyphBox.bottom);
                boolean isRtl = layoutInfo.directionAt(line) == TextDirection.Rtl;
                // Example: top inside and bottom outside gives 1 | 2 = 3; both inside gives 1;
                // neither inside gives 2.
                int flags = (withinTop || withinBottom ? 1 : 0) | (!(withinTop && withinBottom) ? 2 : 0);
                result.setInsertionMarkerLocation(xPos, glyphBox.top, glyphBox.bottom, glyphBox.bottom, isRtl ? flags | 4 : flags);
            }
            if (canShowComposing) {
                int cStart = composing != null ? TextRange.start(composing.packedValue) : -1;
                int cEnd = composing != null ? TextRange.end(composing.packedValue) : -1;
                // Composing text is reported only for a non-empty range with a non-negative start;
                // with no composition both ends are -1 and the block is skipped.
                if (cStart >= 0 && cStart < cEnd) {
                    result.setComposingText(cStart, selection.annotatedText.text.subSequence(cStart, cEnd));
                    int startLine = txtLayout.lineOf(cStart);
                    int endLine = txtLayout.lineOf(cEnd);
                    // Holds four floats per line (left, top, right, bottom), indexed by the line's
                    // distance from startLine.
                    float[] cachedBounds = new float[(endLine - startLine) << 2];
                    layoutInfo.glyphBounds.fillBounds(VectorIconUtils.packRange(startLine, endLine), cachedBounds);
                    for (int i = cStart; i < cEnd; i++) {
                        int line2 = txtLayout.lineOf(i);
                        int offset = (line2 - startLine) << 2;
                        float left = cachedBounds[offset];
                        float top = cachedBounds[offset + 1];
                        float right = cachedBounds[offset + 2];
                        float bottom = cachedBounds[offset + 3];
                        // Bit 1 is set when the character box overlaps the visible bounds at all;
                        // bit 2 is set unless both its top-left and bottom-right corners lie
                        // inside. Example: a box that is half outside gives 3.
                        int flags2 = (!(bounds32.right <= left || right <= bounds32.left || bounds32.bottom <= top || bottom <= bounds32.top) ? 1 : 0)
                                | (ComposeUtils.contains(bounds32, left, top) && ComposeUtils.contains(bounds32, right, bottom) ? 0 : 2);
                        if (layoutInfo.directionAt(line2) == TextDirection.Rtl) {
                            flags2 |= 4;
                        }
                        result.addCharacterBounds(i, left, top, right, bottom, flags2);
                    }
                }
            }
            // These extras are added only on API 33 and 34 or newer, and only when the matching
            // flag is set.
            if (Build.VERSION.SDK_INT >= 33 && includeEditorBounds) {
                Api33Helper.setVisibleLineBounds(result, bounds4);
            }
            if (Build.VERSION.SDK_INT >= 34 && includeTransform) {
                Api34Helper.addEditorBounds(result, layoutInfo, bounds32);
            }
            CursorAnchorInfo anchorInfo = result.build();
            host.inputMethodManager().updateCursorAnchorInfo(view, anchorInfo);
            // Reached only after the info has been sent.
            this.updatePending = false;
        }
    }
}
