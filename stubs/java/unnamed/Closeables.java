// Stand-in facade for kotlin.io.CloseableKt / AutoCloseableKt: close, keeping the first exception as the primary one.
package unnamed;

import java.io.Closeable;
import kotlin.io.CloseableKt;

public final class Closeables {
    private Closeables() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static void closeNow(AutoCloseable closeable) throws Exception {
        closeable.close();
    }
}
