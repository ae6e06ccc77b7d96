// Stand-in for androidx.compose.foundation.text.KeyboardOptions: the keyboard a text field asks for.
package unnamed;

public final class KeyboardOptions {
    public static final KeyboardOptions DEFAULT = new KeyboardOptions(0, 0, true);

    public final int keyboardType;
    public final int imeAction;
    public final boolean autoCorrect;

    public KeyboardOptions(int keyboardType, int imeAction, boolean autoCorrect) {
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
        this.autoCorrect = autoCorrect;
    }
}
