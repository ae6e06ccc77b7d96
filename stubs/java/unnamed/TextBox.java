// Stand-in for androidx.compose.material3.TextKt (Text) and the BasicText it draws with: emits a
// leaf node whose TextStringSimpleElement holds the text. The arguments follow the callers' order:
// text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight,
// overflow, softWrap, maxLines, minLines, style; bits of the last argument mark defaulted ones
// (bit 1 modifier ... bit 16 style, as the real Text numbers its parameters).
package unnamed;

import androidx.compose.foundation.text.modifiers.TextStringSimpleElement;
import androidx.compose.runtime.Composer;

public final class TextBox {
    /** Color.Unspecified. */
    public static final long UNSPECIFIED_COLOR = 16L;

    private TextBox() {
    }

    public static void Text(String text, Step modifier, long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing,
            Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, Composer composer,
            int changed, int changed1, int defaults) {
        if ((defaults & 2) != 0 || modifier == null) {
            modifier = EmptyModifier.INSTANCE;
        }
        if ((defaults & 4) != 0) {
            color = UNSPECIFIED_COLOR;
        }
        if ((defaults & 0x800) != 0) {
            overflow = 1;
        }
        if ((defaults & 0x1000) != 0) {
            softWrap = true;
        }
        if ((defaults & 0x2000) != 0 || maxLines <= 0) {
            maxLines = Integer.MAX_VALUE;
        }
        if ((defaults & 0x4000) != 0 || minLines <= 0) {
            minLines = 1;
        }
        if ((defaults & 0x10000) != 0) {
            style = null;
        }
        composer.startReplaceGroup(-1735476920);
        TextStringSimpleElement element = new TextStringSimpleElement(text == null ? "" : text, style, color, overflow, softWrap, maxLines, minLines);
        ComposeNodes.layout(composer, EmptyPolicies.spacer, modifier.andThen(element), null);
        composer.endReplaceGroup();
    }

    public static void text(String text, Step modifier, long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing,
            Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, Composer composer,
            int changed, int changed1, int defaults) {
        Text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines,
                minLines, style, composer, changed, changed1, defaults);
    }

    public static void draw(String text, Step modifier, long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing,
            Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, Composer composer,
            int changed, int changed1, int defaults) {
        Text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines,
                minLines, style, composer, changed, changed1, defaults);
    }
}
