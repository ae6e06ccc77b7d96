// Stand-in facade for kotlinx.coroutines.BuildersKt (launch) under the project's spelling: launch(scope, context, block, defaults).
// Layout: kotlinx-coroutines section first; other layers (e.g. compose-animation's wrap) append their own section at the end.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class CoroutineHelpers {
    private CoroutineHelpers() {
    }

    // ---- kotlinx-coroutines ----

    /**
     * launch with Kotlin's default mask: bit 1 leaves the context at its default (EmptyCoroutineContext), bit 2
     * the start at DEFAULT. A call that keeps bit 2 clear asks for CoroutineStart.UNDISPATCHED, the one start
     * these callers pass explicitly.
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        CoroutineContext ctx = (defaults & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        CoroutineStart start = (defaults & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.UNDISPATCHED;
        return BuildersKt.launch(scope, ctx, start, block);
    }

    public static Job launch$default(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        return launch(scope, context, block, defaults);
    }

    // ---- animation: the spec a keyed animation keeps ----

    /**
     * The spec an AnimationState runs with. The stand-in's specs are already in the form the
     * animation reads (AnimationSpec answers its own duration and values), so it is kept as given.
     */
    public static AnimationSpec wrap(AnimationSpec spec) {
        return spec;
    }
}
