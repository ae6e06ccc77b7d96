// Stand-in for an obfuscated facade of kotlinx.coroutines.CoroutineScopeKt (g CoroutineScope(context),
// r cancel(scope, cause), runScoped coroutineScope(block)) and one composable, k, a spacer of the
// given height.
package unnamed;

import androidx.compose.runtime.Composer;
import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class ee0 {
    private ee0() {
    }

    public static CoroutineScope g(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static void r(CoroutineScope scope, CancellationException cause) {
        CoroutineScopeKt.cancel(scope, cause);
    }

    public static Object runScoped(Function2 block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }

    /** Spacer(Modifier.height(height)). */
    public static void k(float height, Composer composer, int changed) {
        composer.startReplaceGroup(-1455313431);
        ComposeNodes.layout(composer, EmptyPolicies.spacer, androidx.compose.foundation.layout.d.d(EmptyModifier.INSTANCE, height), null);
        composer.endReplaceGroup();
    }
}
