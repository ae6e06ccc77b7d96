// Stand-in for androidx.compose.ui.text.TextLayoutResult: the laid-out text of a text field. The
// stand-in lays text out in fixed-width cells, one line per '\n'-separated line (no wrapping, left
// to right), which is as far as cursor and selection movement need it.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class TextLayout {
    public final String text;
    public final float charWidth;
    public final float lineHeight;
    /** Packed IntSize of the laid-out text: width in the high 32 bits, height in the low 32. */
    public final long size;
    public final Glyphs glyphBounds;
    public final ParagraphSet multiParagraph;
    private final List<Integer> lineStarts = new ArrayList<>();

    public TextLayout(String text, float charWidth, float lineHeight) {
        this.text = text;
        this.charWidth = charWidth;
        this.lineHeight = lineHeight;
        lineStarts.add(0);
        int longest = 0;
        int start = 0;
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == '\n') {
                longest = Math.max(longest, i - start);
                start = i + 1;
                lineStarts.add(start);
            }
        }
        longest = Math.max(longest, text.length() - start);
        this.size = ((long) Math.round(longest * charWidth) << 32) | (Math.round(lineStarts.size() * lineHeight) & 0xffffffffL);
        this.glyphBounds = new Glyphs();
        this.multiParagraph = new Lines();
    }

    public int getLineForOffset(int offset) {
        int line = 0;
        while (line + 1 < lineStarts.size() && lineStarts.get(line + 1) <= offset) {
            line++;
        }
        return line;
    }

    public int getLineStart(int line) {
        return lineStarts.get(line);
    }

    /** The offset after the line's last character; with visibleEnd, a trailing line break is not counted. */
    public int getLineEnd(int line, boolean visibleEnd) {
        if (line + 1 < lineStarts.size()) {
            int next = lineStarts.get(line + 1);
            return visibleEnd ? next - 1 : next;
        }
        return text.length();
    }

    public float getLineLeft(int line) {
        return 0f;
    }

    public float getLineRight(int line) {
        return (getLineEnd(line, true) - getLineStart(line)) * charWidth;
    }

    private float getLineTop(int line) {
        return line * lineHeight;
    }

    public Bounds getCursorRect(int offset) {
        int line = getLineForOffset(offset);
        float x = (offset - getLineStart(line)) * charWidth;
        return new Bounds(x, getLineTop(line), x, getLineTop(line) + lineHeight);
    }

    public Bounds boundingBox(int offset) {
        int line = getLineForOffset(offset);
        float x = (offset - getLineStart(line)) * charWidth;
        return new Bounds(x, getLineTop(line), x + charWidth, getLineTop(line) + lineHeight);
    }

    /** The word around offset as a packed TextRange (start in the high 32 bits, end in the low 32). */
    public long getWordBoundary(int offset) {
        int start = Math.min(offset, text.length());
        while (start > 0 && Character.isLetterOrDigit(text.charAt(start - 1))) {
            start--;
        }
        int end = Math.min(offset, text.length());
        while (end < text.length() && Character.isLetterOrDigit(text.charAt(end))) {
            end++;
        }
        return ((long) start << 32) | (end & 0xffffffffL);
    }

    public TextDirection getParagraphDirection(int offset) {
        return TextDirection.Ltr;
    }

    public TextDirection directionAt(int offset) {
        return TextDirection.Ltr;
    }

    /** The character boxes of a range of offsets. */
    public final class Glyphs {
        /** Writes left, top, right, bottom of each offset in the packed range [start, end) into out. */
        public void fillBounds(long range, float[] out) {
            int start = (int) (range >> 32);
            int end = (int) range;
            for (int i = start, j = 0; i < end && j + 3 < out.length; i++, j += 4) {
                Bounds box = boundingBox(i);
                out[j] = box.left;
                out[j + 1] = box.top;
                out[j + 2] = box.right;
                out[j + 3] = box.bottom;
            }
        }
    }

    private final class Lines extends ParagraphSet {
        Lines() {
            lineCount = lineStarts.size();
        }

        @Override
        public float getLineBottom(int line) {
            return getLineTop(line) + lineHeight;
        }

        @Override
        public int getOffsetForPosition(long position) {
            float x = Float.intBitsToFloat((int) (position >> 32));
            float y = Float.intBitsToFloat((int) position);
            int line = Math.max(0, Math.min(lineStarts.size() - 1, (int) (y / lineHeight)));
            int column = Math.max(0, Math.round(x / charWidth));
            return Math.min(getLineStart(line) + column, getLineEnd(line, true));
        }
    }
}
