// Stand-in for a mixed static facade; its compose-runtime members write a node property through the
// composer (the inlined body of androidx.compose.runtime.Updater.set) and close an emitted node.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function2;

public final class KeyMapBuilder {
    private KeyMapBuilder() {
    }

    public static void dispatchAndBind(int code, Composer composer, int offset, Function2 binder) {
        MathUtils.dispatchAndBind(code, composer, offset, binder);
    }

    public static void dispatchAndSet(int code, ComposableLambda content, Composer composer, boolean param) {
        MathUtils.dispatchAndSet(code, content, composer, param);
    }
}
