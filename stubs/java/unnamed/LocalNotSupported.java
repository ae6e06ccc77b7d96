// Stand-in for androidx.compose.ui.platform.CompositionLocalsKt: the UI composition locals the
// code reads (density, software keyboard controller, read-only state) and throwMissingLocal,
// which reports a local that nobody provided. The hosting (ComposeFrame) provides density and the
// keyboard controller.
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class LocalNotSupported {
    public static final ProvidableCompositionLocal<ScreenDensity> localDensity = CompositionLocalKt.staticCompositionLocalOf(() -> {
        throwMissingLocal("LocalDensity");
        return null;
    });

    public static final ProvidableCompositionLocal<InputConnectionHolder> keyboardController =
            CompositionLocalKt.staticCompositionLocalOf(() -> null);

    public static final ProvidableCompositionLocal<Object> readOnly = CompositionLocalKt.staticCompositionLocalOf(() -> null);

    private LocalNotSupported() {
    }

    public static void throwMissingLocal(String name) {
        throw new IllegalStateException("CompositionLocal " + name + " not present");
    }
}
