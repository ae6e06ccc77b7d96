// Stand-in for androidx.compose.ui.text.input.TextFieldValue: the text of a field, its selection (a
// packed TextRange: start in the high 32 bits, end in the low 32) and its composition (null when
// none). The callers read the same values under several names (text/annotatedText/anchor,
// selection/packed/packedRange).
package unnamed;

import java.util.Objects;

public final class Dimensions {
    public final RichText text;
    public final RichText annotatedText;
    public final RichText anchor;
    public final long selection;
    public final long packed;
    public final long packedRange;
    public final TextRange composition;

    public Dimensions(RichText text, long selection, TextRange composition) {
        this.text = text;
        this.annotatedText = text;
        this.anchor = text;
        int length = text.text.length();
        int start = Math.max(0, Math.min((int) (selection >> 32), length));
        int end = Math.max(0, Math.min((int) selection, length));
        long clamped = ((long) start << 32) | (end & 0xffffffffL);
        this.selection = clamped;
        this.packed = clamped;
        this.packedRange = clamped;
        this.composition = composition;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Dimensions)) {
            return false;
        }
        Dimensions d = (Dimensions) other;
        return d.selection == selection && Objects.equals(d.composition, composition) && Objects.equals(d.text, text);
    }

    @Override
    public int hashCode() {
        return (text.hashCode() * 31 + Long.hashCode(selection)) * 31 + Objects.hashCode(composition);
    }

    @Override
    public String toString() {
        return "TextFieldValue(text='" + text.text + "', selection=" + (int) (selection >> 32) + ".." + (int) selection
                + ", composition=" + composition + ")";
    }
}
