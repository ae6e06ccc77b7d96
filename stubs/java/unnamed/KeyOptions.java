// Stand-in for androidx.compose.foundation.text.KeyboardOptions built with default arguments: the
// keyboard type (5 = KeyboardType.Uri) and IME action a text field asks for; mask bits mark the
// arguments left at their defaults.
package unnamed;

public final class KeyOptions {
    public final int keyboardType;
    public final int imeAction;

    public KeyOptions(int keyboardType, int imeAction, int mask) {
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
    }
}
