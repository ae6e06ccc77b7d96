// Stand-in for androidx.compose.ui.text.font.FontWeight: a weight from 1 to 1000 (Normal is 400).
package unnamed;

public class FontWeightValue {
    public static final FontWeightValue DEFAULT = new FontWeightValue(400);

    public final int weight;

    public FontWeightValue(int weight) {
        this.weight = weight;
    }

    @Override
    public String toString() {
        return "FontWeight(weight=" + weight + ")";
    }
}
