/*
 * Computes cursor and selection moves for a text field, starting from the field's text and
 * selection. Each move writes its result into selectionEnd as a packed range. Offsets pass through
 * offsetMapping between the original and laid-out text. Layout-based moves return null or leave
 * the selection unchanged when no TextLayout exists. SelectionCache.cachedX keeps the horizontal
 * position across vertical moves, and every word, paragraph and line move resets it. draw turns
 * the final state into edits.
 */
package unnamed;

import java.util.List;

public final class SelectionNavigator {
    public final SelectionCache selectionState;
    public final TextLayout layout;
    public final LayoutProxy layoutResult;
    /**
     * The selection at construction; only extendSelection reads it, taking its start as the
     * anchor.
     */
    public final long selectionStart;
    public final Dimensions params;
    public final RichText originalText;
    public final OffsetMapping offsetMapping;
    /**
     * The working selection, read with >> 32 for its start and & 0xffffffffL for its end; it
     * starts equal to selectionStart.
     */
    public long selectionEnd;
    public final RichText text;

    public SelectionNavigator(Dimensions dimensions, OffsetMapping keyHandler, LayoutProxy layoutProxy, SelectionCache selectionCache) {
        RichText richText = dimensions.text;
        long j = dimensions.selection;
        this.text = richText;
        this.selectionStart = j;
        this.layout = layoutProxy != null ? layoutProxy.layout : null;
        this.offsetMapping = keyHandler;
        this.selectionState = selectionCache;
        this.selectionEnd = this.selectionStart;
        this.originalText = this.text;
        this.params = dimensions;
        this.layoutResult = layoutProxy;
    }

    /**
     * With a collapsed selection, the given transform picks the single edit, or none when it
     * returns null. Otherwise the result is an empty-text InsertTextEdit followed by a
     * SelectRangeEdit collapsed at the selection's lower end.
     */
    public final List draw(Transform transform) {
        if (TextRanges.isCollapsed(this.selectionEnd)) {
            EditCommand edit = (EditCommand) transform.transform(this);
            if (edit != null) {
                return JsonUtils.listOfOne(edit);
            }
            return null;
        }
        return JsonUtils.listOfAll(new EditCommand[]{new InsertTextEdit("", 0), new SelectRangeEdit(TextRanges.getMin(this.selectionEnd), TextRanges.getMin(this.selectionEnd))});
    }

    public final int getCursorIndex() {
        long j = this.selectionEnd;
        // The cursor is the end of the working selection, mapped into layout offsets.
        return this.offsetMapping.originalToTransformed((int) (j & 0xffffffffL));
    }

    public final int getOffsetForLine(TextLayout textLayout, int i) {
        int cursorIndex = getCursorIndex();
        SelectionCache selectionCache = this.selectionState;
        if (selectionCache.cachedX == null) {
            selectionCache.cachedX = Float.valueOf(textLayout.getCursorRect(cursorIndex).left);
        }
        int f = textLayout.getLineForOffset(cursorIndex);
        ParagraphSet paragraphIntrinsics = textLayout.multiParagraph;
        int i2 = f + i;
        if (i2 < 0) {
            return 0;
        }
        if (i2 >= paragraphIntrinsics.lineCount) {
            return this.originalText.text.length();
        }
        // The lookup uses a y one unit above the target line's bottom, so the position falls
        // inside that line.
        float b = paragraphIntrinsics.getLineBottom(i2) - 1;
        Number number = selectionCache.cachedX;
        number.getClass();
        float floatValue = number.floatValue();
        // If isRtlAtCursor is true and the remembered x is at or beyond the line's right edge, or
        // false and at or before its left edge, the line end is returned.
        if ((isRtlAtCursor() && floatValue >= textLayout.getLineRight(i2)) || (!isRtlAtCursor() && floatValue <= textLayout.getLineLeft(i2))) {
            return textLayout.getLineEnd(i2, true);
        }
        long packFloats = ComposeHelper.packFloats(number.floatValue(), b);
        return this.offsetMapping.transformedToOriginal(paragraphIntrinsics.getOffsetForPosition(packFloats));
    }

    /**
     * Returns the end of the line that holds the selection's upper end, mapped back to original
     * offsets, or null without a layout.
     */
    public final Integer getCursorOffset() {
        TextLayout textLayout = this.layout;
        if (textLayout != null) {
            int max = TextRanges.getMax(this.selectionEnd);
            OffsetMapping keyHandler = this.offsetMapping;
            return Integer.valueOf(keyHandler.transformedToOriginal(textLayout.getLineEnd(textLayout.getLineForOffset(keyHandler.originalToTransformed(max)), true)));
        }
        return null;
    }

    /**
     * Moves i pages, where a page is the visible height. With height 400, cursor top 950 and i =
     * -1, the lookup point is y = 550 at the cursor's x.
     */
    public final int getVerticalOffset(LayoutProxy layoutProxy, int i) {
        Bounds visibleBounds;
        CoordinateNode coordinateNode = layoutProxy.innerCoordinates;
        TextLayout textLayout = layoutProxy.layout;
        // Without inner coordinates or a bounding box, Bounds.ZERO gives height 0, so the lookup
        // stays at the cursor's own position.
        if (coordinateNode != null) {
            CoordinateNode coordinateNode2 = layoutProxy.outerCoordinates;
            visibleBounds = coordinateNode2 != null ? coordinateNode2.localBoundsIn(coordinateNode, true) : null;
            if (visibleBounds == null) {
                visibleBounds = Bounds.ZERO;
            }
        } else {
            visibleBounds = Bounds.ZERO;
        }
        long j = this.params.selection;
        OffsetMapping keyHandler = this.offsetMapping;
        int d = keyHandler.originalToTransformed((int) (j & 0xffffffffL));
        Bounds cursorRect = textLayout.getCursorRect(d);
        // one page is the visible height of the text field
        long packFloats = ComposeHelper.packFloats(cursorRect.left, (Offset.height(OffsetMath.sizeOf(visibleBounds.getWidth(), visibleBounds.getHeight())) * i) + cursorRect.top);
        ParagraphSet paragraphs = textLayout.multiParagraph;
        return keyHandler.transformedToOriginal(paragraphs.getOffsetForPosition(packFloats));
    }

    /**
     * Steps forward from the cursor until a word boundary ends past the current index, then maps
     * that end back; at or past the text length it returns the length. The index is clamped to
     * length - 1 before each lookup.
     */
    public final Integer getWordEnd() {
        TextLayout textLayout = this.layout;
        if (textLayout != null) {
            int i2 = getCursorIndex();
            while (true) {
                RichText richText = this.text;
                if (i2 >= richText.text.length()) {
                    i2 = richText.text.length();
                    break;
                }
                int min = Math.min(i2, this.originalText.text.length() - 1);
                long l = textLayout.getWordBoundary(min);
                int i4 = (int) (l & 0xffffffffL);
                if (i4 > i2) {
                    i2 = this.offsetMapping.transformedToOriginal(i4);
                    break;
                }
                i2++;
            }
            return Integer.valueOf(i2);
        }
        return null;
    }

    /**
     * Mirrors getWordEnd backward, taking the boundary's start and stopping at 0.
     */
    public final Integer getWordStart() {
        TextLayout textLayout = this.layout;
        if (textLayout != null) {
            int i2 = getCursorIndex();
            while (true) {
                if (i2 <= 0) {
                    i2 = 0;
                    break;
                }
                int min = Math.min(i2, this.originalText.text.length() - 1);
                long l = textLayout.getWordBoundary(min);
                int i4 = (int) (l >> 32);
                if (i4 < i2) {
                    i2 = this.offsetMapping.transformedToOriginal(i4);
                    break;
                }
                i2--;
            }
            return Integer.valueOf(i2);
        }
        return null;
    }

    /**
     * Returns true whenever the paragraph direction at the cursor is anything but Rtl, including
     * when no layout exists.
     */
    public final boolean isRtlAtCursor() {
        TextLayout textLayout = this.layout;
        TextDirection j = textLayout != null ? textLayout.getParagraphDirection(getCursorIndex()) : null;
        return j != TextDirection.Rtl;
    }

    /**
     * When isRtlAtCursor is true this uses precedingBreak, otherwise followingBreak. A result of
     * -1 leaves the selection unchanged, and empty text does nothing.
     */
    public final void moveWordBackward() {
        SelectionCache selectionCache = this.selectionState;
        selectionCache.cachedX = null;
        RichText richText = this.originalText;
        if (richText.text.length() > 0) {
            if (isRtlAtCursor()) {
                selectionCache.cachedX = null;
                if (richText.text.length() > 0) {
                    String str = richText.text;
                    long j = this.selectionEnd;
                    int boundary = ComposeHelper.precedingBreak(str, (int) (j & 0xffffffffL));
                    if (boundary != -1) {
                        setSelection(boundary, boundary);
                        return;
                    }
                }
            } else {
                selectionCache.cachedX = null;
                if (richText.text.length() > 0) {
                    String str2 = richText.text;
                    long j2 = this.selectionEnd;
                    int boundary2 = ComposeHelper.followingBreak(str2, (int) (j2 & 0xffffffffL));
                    if (boundary2 != -1) {
                        setSelection(boundary2, boundary2);
                    }
                }
            }
        }
    }

    /**
     * Uses the opposite break lookup from moveWordBackward for each isRtlAtCursor result, with the
     * same -1 and empty-text handling.
     */
    public final void moveWordForward() {
        SelectionCache selectionCache = this.selectionState;
        selectionCache.cachedX = null;
        RichText richText = this.originalText;
        if (richText.text.length() > 0) {
            if (isRtlAtCursor()) {
                selectionCache.cachedX = null;
                if (richText.text.length() > 0) {
                    String str = richText.text;
                    long j = this.selectionEnd;
                    int boundary = ComposeHelper.followingBreak(str, (int) (j & 0xffffffffL));
                    if (boundary != -1) {
                        setSelection(boundary, boundary);
                        return;
                    }
                }
            } else {
                selectionCache.cachedX = null;
                if (richText.text.length() > 0) {
                    String str2 = richText.text;
                    long j2 = this.selectionEnd;
                    int boundary2 = ComposeHelper.precedingBreak(str2, (int) (j2 & 0xffffffffL));
                    if (boundary2 != -1) {
                        setSelection(boundary2, boundary2);
                    }
                }
            }
        }
    }

    public final void moveToNextBoundary() {
        this.selectionState.cachedX = null;
        RichText richText = this.originalText;
        String str = richText.text;
        String str2 = richText.text;
        if (str.length() > 0) {
            int d = ParagraphBreaks.paragraphEnd(str2, TextRanges.getMax(this.selectionEnd));
            // If the cursor already sits at the paragraph end and that is not the text end, the
            // search restarts one character later. Repeated calls therefore move on instead of
            // staying put.
            if (d == TextRanges.getMax(this.selectionEnd) && d != str2.length()) {
                d = ParagraphBreaks.paragraphEnd(str2, d + 1);
            }
            setSelection(d, d);
        }
    }

    public final void moveToPreviousBoundary() {
        this.selectionState.cachedX = null;
        RichText richText = this.originalText;
        String str = richText.text;
        String str2 = richText.text;
        if (str.length() > 0) {
            int c = ParagraphBreaks.paragraphStart(str2, TextRanges.getMin(this.selectionEnd));
            // Mirrors moveToNextBoundary: a cursor already at a paragraph start that is not 0
            // searches again from one character earlier.
            if (c == TextRanges.getMin(this.selectionEnd) && c != 0) {
                c = ParagraphBreaks.paragraphStart(str2, c - 1);
            }
            setSelection(c, c);
        }
    }

    /**
     * Collapses the selection to getCursorOffset's line end; without a layout, or with empty text,
     * nothing changes.
     */
    public final void moveToLineEnd() {
        this.selectionState.cachedX = null;
        if (this.originalText.text.length() > 0) {
            Number cursorOffset = getCursorOffset();
            if (cursorOffset != null) {
                int intValue = cursorOffset.intValue();
                setSelection(intValue, intValue);
            }
        }
    }

    /**
     * Collapses to the start of the line that holds the selection's lower end, mapped back to
     * original offsets.
     */
    public final void moveToLineStart() {
        this.selectionState.cachedX = null;
        if (this.originalText.text.length() > 0) {
            Integer valueOf = null;
            TextLayout textLayout = this.layout;
            if (textLayout != null) {
                int min = TextRanges.getMin(this.selectionEnd);
                OffsetMapping keyHandler = this.offsetMapping;
                valueOf = Integer.valueOf(keyHandler.transformedToOriginal(textLayout.getLineStart(textLayout.getLineForOffset(keyHandler.originalToTransformed(min)))));
            }
            if (valueOf != null) {
                int intValue = valueOf.intValue();
                setSelection(intValue, intValue);
            }
        }
    }

    /**
     * Keeps the original start as the anchor and the current end as the moving edge. Starting at
     * (4,4) and moving to 9 gives (4,9). Empty text leaves the selection as it is.
     */
    public final void extendSelection() {
        if (this.originalText.text.length() > 0) {
            int i2 = (int) (this.selectionStart >> 32);
            long j = this.selectionEnd;
            this.selectionEnd = VectorIconUtils.packRange(i2, (int) (j & 0xffffffffL));
        }
    }

    public final void setSelection(int i, int i2) {
        this.selectionEnd = VectorIconUtils.packRange(i, i2);
    }
}
