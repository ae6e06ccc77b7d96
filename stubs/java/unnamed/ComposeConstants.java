// Stand-in for androidx.compose.ui.Alignment.Companion under the name some callers use, with the
// key of the motion duration scale (KeyedFloatProvider) in the coroutine context.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ComposeConstants {
    public static final Alignment2 boxAlignment = Alignments.TOP_START;
    public static final Alignment2 columnAlignment = Alignments.START;
    public static final Alignment2 rowAlignment = Alignments.TOP;
    public static final CoroutineContext.Key<KeyedFloatProvider> floatProviderKey = new CoroutineContext.Key<KeyedFloatProvider>() {
        @Override
        public String toString() {
            return "MotionDurationScale";
        }
    };

    private ComposeConstants() {
    }
}
