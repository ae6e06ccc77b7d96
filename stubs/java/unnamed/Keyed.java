// Stand-in for kotlin.coroutines.CoroutineContext.Element as the super-interface of
// KeyedFloatProvider (the motion duration scale): an element found in a context by its key.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface Keyed extends CoroutineContext.Element {
}
