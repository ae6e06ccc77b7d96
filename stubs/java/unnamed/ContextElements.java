// Stand-in facade for kotlin.coroutines.CoroutineContext.plus as a static call.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ContextElements {
    private ContextElements() {
    }

    public static CoroutineContext plus(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }
}
