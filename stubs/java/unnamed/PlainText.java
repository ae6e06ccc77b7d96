// Stand-in for a text annotation restored from one string by the text savers
// (androidx.compose.ui.text.LinkAnnotation.Url: the URL).
package unnamed;

public final class PlainText {
    public final String value;

    public PlainText(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PlainText && ((PlainText) other).value.equals(value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
