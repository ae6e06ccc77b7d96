// Stand-in for androidx.compose.ui.text.TextStyle: colour (packed Color, 16 = unspecified), font
// size, line height and letter spacing (packed TextUnit, 0 = unspecified) and font weight
// (0 = unspecified) of a text.
package unnamed;

public final class TextStyle {
    public static final TextStyle DEFAULT = new TextStyle(16L, 0L, 0, 0L, 0L);

    public final long color;
    public final long fontSize;
    public final int fontWeight;
    public final long lineHeight;
    public final long letterSpacing;

    public TextStyle(long color, long fontSize, int fontWeight, long lineHeight, long letterSpacing) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.lineHeight = lineHeight;
        this.letterSpacing = letterSpacing;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TextStyle)) return false;
        TextStyle o = (TextStyle) other;
        return o.color == color && o.fontSize == fontSize && o.fontWeight == fontWeight
                && o.lineHeight == lineHeight && o.letterSpacing == letterSpacing;
    }

    @Override
    public int hashCode() {
        return (((Long.hashCode(color) * 31 + Long.hashCode(fontSize)) * 31 + fontWeight) * 31
                + Long.hashCode(lineHeight)) * 31 + Long.hashCode(letterSpacing);
    }

    @Override
    public String toString() {
        return "TextStyle(color=" + Long.toHexString(color) + ", fontSize=" + fontSize + ", fontWeight=" + fontWeight + ")";
    }
}
