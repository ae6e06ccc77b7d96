// Stand-in for androidx.compose.ui.text.font.FontSynthesis (boxed): which of weight and style may
// be synthesized.
package unnamed;

public final class EmbeddedFontFamilyProvider {
    public final int value;

    public EmbeddedFontFamilyProvider(int value) {
        this.value = value;
    }
}
