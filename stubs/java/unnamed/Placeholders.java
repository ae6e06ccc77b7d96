// Stand-in for the empty content a wrapped composition starts with before setContent supplies one
// (a composable lambda that emits nothing).
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class Placeholders {
    public static final ComposableLambda EMPTY = ComposableLambdaKt.composableLambdaInstance(-1106392215, false,
            (Function2<Object, Object, Object>) (composer, changed) -> Unit.INSTANCE);

    private Placeholders() {
    }
}
