// Stand-in for androidx.compose.ui.text.input.TransformedText: the displayed text and the offset
// mapping back to the original.
package unnamed;

public final class TransformedText {
    public final RichText text;
    public final OffsetMapping offsetMapping;

    public TransformedText(RichText text, OffsetMapping offsetMapping) {
        this.text = text;
        this.offsetMapping = offsetMapping;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TransformedText)) return false;
        TransformedText o = (TransformedText) other;
        return o.text.equals(text) && o.offsetMapping.equals(offsetMapping);
    }

    @Override
    public int hashCode() {
        return text.hashCode() * 31 + offsetMapping.hashCode();
    }
}
