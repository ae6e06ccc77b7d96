// Stand-in for androidx.compose.ui.text.ParagraphStyle as the text savers restore it: text align,
// text direction, line height (TextUnit), text indent, platform style, line height style, line
// break, hyphens and text motion.
package unnamed;

public final class ParagraphStyleData {
    public final int textAlign;
    public final int textDirection;
    public final long lineHeight;
    public final PackedOffset textIndent;
    public final Object platformStyle;
    public final Object lineHeightStyle;
    public final int lineBreak;
    public final int hyphens;
    public final Object textMotion;

    public ParagraphStyleData(int textAlign, int textDirection, long lineHeight, PackedOffset textIndent, Object platformStyle, Object lineHeightStyle, int lineBreak, int hyphens, Object textMotion) {
        this.textAlign = textAlign;
        this.textDirection = textDirection;
        this.lineHeight = lineHeight;
        this.textIndent = textIndent;
        this.platformStyle = platformStyle;
        this.lineHeightStyle = lineHeightStyle;
        this.lineBreak = lineBreak;
        this.hyphens = hyphens;
        this.textMotion = textMotion;
    }
}
