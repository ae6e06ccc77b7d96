/*
 * Resolves the coroutine Main dispatcher once, in a static initializer, from a fixed one-element
 * list of MainDispatcherFactory. The first factory is used and any others are only drained. With a
 * factory and an available main Looper, the dispatcher wraps a Handler dispatcher on that Looper;
 * otherwise Environment2.fail receives the reason, and the field keeps null if that call returns.
 */
package unnamed;

import android.os.Looper;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherFactory;
import kotlinx.coroutines.android.AndroidDispatcherFactory;

public abstract class MainDispatcherLoader {
    public static final MainCoroutineDispatcher mainDispatcher;

    static {
        int i = SystemDefaults.DEFAULT_VALUE;
        try {
            // The property value is read but not used; a SecurityException from the read is
            // swallowed.
            System.getProperty("kotlinx.coroutines.fast.service.loader");
        } catch (SecurityException unused) {
        }
        Iterator it;
        try {
            it = Arrays.asList(new MainDispatcherFactory[]{new AndroidDispatcherFactory()}).iterator();
        } catch (Throwable th) {
            // A failure while building the list is rethrown as ServiceConfigurationError, the
            // error type ServiceLoader uses.
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
        ServiceIterator serviceIterator = new ServiceIterator(it);
        // The sequence is copied to a list first, so all factories are materialized before one is
        // chosen.
        Iterator factories = SequenceUtils.toList(new ServiceIterable(serviceIterator)).iterator();
        MainDispatcherFactory mainDispatcherFactory;
        if (!factories.hasNext()) {
            mainDispatcherFactory = null;
        } else {
            mainDispatcherFactory = (MainDispatcherFactory) factories.next();
            if (factories.hasNext()) {
                // The remaining factories are only consumed; the first one is kept
                do {
                    factories.next();
                } while (factories.hasNext());
            }
        }
        MainCoroutineDispatcher dispatcher = null;
        if (mainDispatcherFactory != null) {
            Looper mainLooper = Looper.getMainLooper();
            if (mainLooper != null) {
                dispatcher = HandlerDispatchers.from(mainLooper);
            } else {
                Environment2.fail("The main looper is not available");
            }
        } else {
            Environment2.fail("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
        }
        mainDispatcher = dispatcher;
    }
}
