// Stand-in for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt: the Android
// composition locals (a = LocalConfiguration, b = LocalContext, f = LocalView) and b(name), which
// reports a local that nobody provided. The hosting (ComposeFrame) provides all three.
package androidx.compose.ui.platform;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;

public final class AndroidCompositionLocals_androidKt {
    public static final ProvidableCompositionLocal<Configuration> a = CompositionLocalKt.compositionLocalOf(
            SnapshotStateKt.neverEqualPolicy(), () -> {
                b("LocalConfiguration");
                return null;
            });

    public static final ProvidableCompositionLocal<Context> b = CompositionLocalKt.staticCompositionLocalOf(() -> {
        b("LocalContext");
        return null;
    });

    public static final ProvidableCompositionLocal<View> f = CompositionLocalKt.staticCompositionLocalOf(() -> {
        b("LocalView");
        return null;
    });

    private AndroidCompositionLocals_androidKt() {
    }

    /** Thrown for a local that has no default and was read where nothing provides it. */
    public static void b(String name) {
        throw new IllegalStateException("CompositionLocal " + name + " not present");
    }
}
