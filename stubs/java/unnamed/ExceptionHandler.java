// Stand-in for kotlinx.coroutines.CoroutineExceptionHandler under the project's spelling: implementors override
// handleException(exception); the real handleException(context, exception) bridges to it.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public interface ExceptionHandler extends CoroutineExceptionHandler {
    void handleException(Throwable exception) throws ReflectiveOperationException;

    @Override
    default void handleException(CoroutineContext context, Throwable exception) {
        try {
            handleException(exception);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
