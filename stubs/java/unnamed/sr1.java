// Stand-in for androidx.compose.material3.TextKt under its obfuscated name: b is Text.
package unnamed;

import androidx.compose.runtime.Composer;

public final class sr1 {
    private sr1() {
    }

    public static void b(String text, Step modifier, long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing,
            Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, Composer composer,
            int changed, int changed1, int defaults) {
        TextBox.Text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap,
                maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
