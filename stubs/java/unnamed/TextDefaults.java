// Stand-in for androidx.compose.ui.text.font.FontFamily.Default as the text composables read it.
package unnamed;

public final class TextDefaults {
    public static final TypefaceFamily fontFamily = new TypefaceFamily("Default");

    private TextDefaults() {
    }
}
