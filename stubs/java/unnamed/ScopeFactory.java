// Stand-in facade for kotlinx.coroutines.CoroutineScopeKt (CoroutineScope(context), cancel) under the project's spelling.
// Layout: kotlinx-coroutines section first; other layers (compose's 4-argument create) append their own section at the end.
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class ScopeFactory {
    private ScopeFactory() {
    }

    // ---- kotlinx-coroutines ----

    public static CoroutineScope create(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static void cancel(CoroutineScope scope, CancellationException cause) {
        CoroutineScopeKt.cancel(scope, cause);
    }

    // ---- foundation (RowKt.rowMeasurePolicy under the 4-argument spelling) ----

    /** The measure policy of a Row for a horizontal arrangement and a vertical alignment. */
    public static ColumnMeasurePolicy create(Object horizontalArrangement, Object verticalAlignment, androidx.compose.runtime.Composer composer, int changed) {
        return RowPolicies.rowPolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }
}
