// Stand-in for androidx.compose.ui.text.AnnotatedString: the plain text (no span styles are used
// by the callers).
package unnamed;

public final class RichText {
    public final String text;

    public RichText(String text) {
        this.text = text;
    }

    public String getContent() {
        return text;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RichText && ((RichText) other).text.equals(text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    @Override
    public String toString() {
        return text;
    }
}
