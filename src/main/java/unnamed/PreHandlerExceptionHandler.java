/*
 * Passes an exception to the platform's uncaught exception pre-handler on the API levels where it
 * exists. The reflective lookup runs once and its outcome, found or not, is cached, so later calls
 * reuse it.
 */
package unnamed;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class PreHandlerExceptionHandler extends AbstractCoroutineContextElement implements ExceptionHandler {
    /**
     * Holding this means the lookup has not run yet; afterwards it holds the Method found or null.
     */
    private volatile Object _preHandler = this;

    // On API 26-27 forwards the exception to the platform's uncaught-exception pre-handler, looked up once by reflection.
    @Override
    public final void handleException(Throwable exception) throws IllegalAccessException, InvocationTargetException {
        int sdk = Build.VERSION.SDK_INT;
        if (26 <= sdk && sdk < 28) {
            Object cached = this._preHandler;
            Thread.UncaughtExceptionHandler preHandler = null;
            Method method;
            if (cached != this) {
                method = (Method) cached;
            } else {
                try {
                    method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", (Class[]) null);
                    // Only a public static method is accepted, since it is invoked without a
                    // receiver.
                    if (!Modifier.isPublic(method.getModifiers()) || !Modifier.isStatic(method.getModifiers())) {
                        method = null;
                    }
                } catch (Throwable th) {
                    method = null;
                }
                // Threads that see the sentinel at the same time may each run the lookup; the
                // volatile field makes the stored result visible to others.
                this._preHandler = method;
            }
            Object handler;
            if (method != null) {
                handler = method.invoke(null, (Object[]) null);
            } else {
                handler = null;
            }
            // The instanceof test also rejects a null result, so a missing pre-handler means
            // nothing is called.
            if (handler instanceof Thread.UncaughtExceptionHandler) {
                preHandler = (Thread.UncaughtExceptionHandler) handler;
            }
            if (preHandler != null) {
                preHandler.uncaughtException(Thread.currentThread(), exception);
            }
        }
    }

    public PreHandlerExceptionHandler() {
        super(CoroutineExceptionHandler.Key);
    }
}
