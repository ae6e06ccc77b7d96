// Stand-in for androidx.compose.ui.text.font.FontWeight's companion: Normal and Bold.
package unnamed;

public final class FontWeights {
    public static final FontWeightValue NORMAL = FontWeightValue.DEFAULT;
    public static final FontWeightValue BOLD = new FontWeightValue(700);

    private FontWeights() {
    }
}
