/*
 * Single-method callback that runs against a scope and a resume handle.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

public interface Applier {
    Object execute(CoroutineScope scope, Continuation handle);
}
