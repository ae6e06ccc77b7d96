// Stand-in for the obfuscated AndroidView entry points of androidx.compose.ui.viewinterop with
// their default arguments: a(factory, modifier, update, composer, changed) and b(factory, modifier,
// update, onRelease, composer, changed, defaults). A null or defaulted update does nothing.
package androidx.compose.ui.viewinterop;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.EmptyModifier;
import unnamed.Step;

public final class a {
    private static final Function1 NO_UPDATE = view -> Unit.INSTANCE;

    private a() {
    }

    public static void a(Function1 factory, Step modifier, Function1 update, Composer composer, int changed) {
        AndroidView_androidKt.AndroidView(factory, modifier, update != null ? update : NO_UPDATE, composer, changed);
    }

    /** Bits of defaults: 2 modifier, 4 update, 8 onRelease. */
    public static void b(Function1 factory, Step modifier, Function1 update, Function1 onRelease, Composer composer, int changed, int defaults) {
        Step m = (defaults & 2) != 0 || modifier == null ? EmptyModifier.INSTANCE : modifier;
        Function1 u = (defaults & 4) != 0 || update == null ? NO_UPDATE : update;
        AndroidView_androidKt.AndroidView(factory, m, u, composer, changed);
    }
}
