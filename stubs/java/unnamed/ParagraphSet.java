// Stand-in for androidx.compose.ui.text.MultiParagraph: the laid-out lines of a text, as far as
// selection movement reads them (line count, line bottoms, offset at a position).
package unnamed;

public abstract class ParagraphSet {
    public int lineCount;

    public abstract float getLineBottom(int line);

    public abstract int getOffsetForPosition(long position);
}
