// Stand-in for androidx.compose.ui.text.font.FontStyle (boxed): 0 normal, 1 italic.
package unnamed;

public final class FontVariant {
    public final int value;

    public FontVariant(int value) {
        this.value = value;
    }
}
