/*
 * The coroutine dispatchers the app runs its background work on. background serves blocking
 * work such as copying the remote clipboard's files to storage (ClipFiles.scope).
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class WorkerPools {
    public static final CoroutineDispatcher background = Dispatchers.getIO();

    private WorkerPools() {
    }
}
