// Stand-in for androidx.compose.foundation.gestures.DraggableState (its drag entry point): runs a
// drag block with exclusive access to the state.
package unnamed;

import kotlin.coroutines.Continuation;

public interface cy {
    Object execute(g3 action, Continuation continuation);
}
