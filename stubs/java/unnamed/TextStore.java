// Stand-in for the text of an editing buffer (androidx.compose.ui.text.input.PartialGapBuffer):
// the characters being edited.
package unnamed;

public final class TextStore {
    public final StringBuilder chars;

    public TextStore(CharSequence text) {
        this.chars = new StringBuilder(text);
    }

    public int length() {
        return chars.length();
    }

    @Override
    public String toString() {
        return chars.toString();
    }
}
