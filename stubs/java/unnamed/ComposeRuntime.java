// Stand-in for the theme wrapper the session screen composes its content in (provideValue(dark,
// content)): the content runs under the current theme locals. The app's colours are the defaults
// of ThemeLocals (one dark scheme), so there is nothing to provide for dark = true.
package unnamed;

import androidx.compose.runtime.Composer;

public final class ComposeRuntime {
    private ComposeRuntime() {
    }

    public static void provideValue(boolean darkTheme, Object content, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1030487352);
        ComposeNodes.invoke(content, null, composer);
        composer.endReplaceGroup();
    }
}
