/*
 * Work that needs a Context to run, such as starting an activity or a service; BranchedAction
 * opcode 17 runs it with the Context it was given.
 */
package unnamed;

import android.content.Context;

/** Action run with a Context. */
public interface ContextAction {
    void runWith(Context context);
}
