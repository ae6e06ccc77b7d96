/*
 * Tracks a closed flag, a lock, named resources and closeables to release. closeQuietly closes a
 * non-null closeable through Closeables.closeNow and rethrows any exception wrapped in
 * RuntimeException, so failures still propagate.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class ResourceCloser {
    public volatile boolean closed;
    public final CloseLock lock = new CloseLock((byte) 7);
    public final LinkedHashMap<String, Object> untaggedResources = new LinkedHashMap<>();
    public final LinkedHashSet<AutoCloseable> releasables = new LinkedHashSet<>();

    public static void closeQuietly(AutoCloseable autoCloseable) {
        if (autoCloseable != null) {
            try {
                Closeables.closeNow(autoCloseable);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }
}
