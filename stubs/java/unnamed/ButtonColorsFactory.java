// Stand-in for androidx.compose.material3.ButtonDefaults' colors: the default colors (unspecified,
// so the theme's apply) and text-button colors with a given content color.
package unnamed;

import androidx.compose.runtime.Composer;

public final class ButtonColorsFactory {
    public static final ButtonStyle DEFAULTS = new ButtonStyle(TextBox.UNSPECIFIED_COLOR, TextBox.UNSPECIFIED_COLOR, TextBox.UNSPECIFIED_COLOR,
            TextBox.UNSPECIFIED_COLOR);

    private ButtonColorsFactory() {
    }

    public static ButtonStyle textColors(long contentColor, Composer composer) {
        return new ButtonStyle(0L, contentColor, 0L, TextBox.UNSPECIFIED_COLOR);
    }
}
