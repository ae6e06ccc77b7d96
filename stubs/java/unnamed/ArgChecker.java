// Stand-in facade for kotlin.ResultKt, kotlin.coroutines.intrinsics and kotlinx.coroutines job factories under the project's spelling.
// Layout: kotlin-stdlib / kotlinx-coroutines section first; other layers (foundation rememberScroll/verticalScroll,
// ui packScale/packFloatPair, ...) append their own section at the end.
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

public final class ArgChecker {
    private ArgChecker() {
    }

    // ---- kotlin-stdlib / kotlinx-coroutines ----

    /** Rejects a negative count or index. */
    public static void check(int value) {
        if (value < 0) {
            throw new IllegalArgumentException("Negative value: " + value);
        }
    }

    /** Result.throwOnFailure: rethrows the exception of a failed result, as every invokeSuspend does first. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void checkResult(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static Continuation intercepted(Continuation continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }

    /** createCoroutineUnintercepted of a receiver-taking suspend block, completing into completion. */
    public static Continuation createCoroutine(Object receiver, Continuation completion, Function2 block) {
        return IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion);
    }

    public static CompletableJob createJob() {
        return JobKt.Job(null);
    }

    public static CompletableJob createSupervisorJob() {
        return SupervisorKt.SupervisorJob(null);
    }

    // ---- foundation / ui: scroll, ScaleFactor and Offset packing ----

    public static ScrollPositionState rememberScroll(androidx.compose.runtime.Composer composer) {
        return ScrollSupport.rememberScroll(composer);
    }

    public static Step verticalScroll(Step modifier, ScrollPositionState state) {
        return ScrollSupport.verticalScroll(modifier, state);
    }

    /** ScaleFactor(scaleX, scaleY): two floats packed like an Offset. */
    public static long packScale(float scaleX, float scaleY) {
        return Offset.pack(scaleX, scaleY);
    }

    public static long packFloatPair(float first, float second) {
        return Offset.pack(first, second);
    }
}
