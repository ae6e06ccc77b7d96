// Stand-in for a suspend function object whose continuation re-enters it: run(first, second, continuation).
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendTarget {
    Object run(Object first, Object second, Continuation continuation);
}
