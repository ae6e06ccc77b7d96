/*
 * Opens read-only proxy file descriptors (API 26+) whose reads a ProxyFileDescriptorCallback
 * answers on the given handler.
 */
package unnamed;

import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.os.ProxyFileDescriptorCallback;
import android.os.storage.StorageManager;

import java.io.FileNotFoundException;
import java.io.IOException;

public final class ProxyFileDescriptors {
    private ProxyFileDescriptors() {
    }

    /** When the descriptor can't be made, the callback is released at once (closing its stream). */
    public static ParcelFileDescriptor open(StorageManager storage, ProxyFileDescriptorCallback callback, Handler handler) throws FileNotFoundException {
        try {
            return storage.openProxyFileDescriptor(ParcelFileDescriptor.MODE_READ_ONLY, callback, handler);
        } catch (IOException | RuntimeException e) {
            callback.onRelease();
            FileNotFoundException failure = new FileNotFoundException("can't open a proxy file descriptor: " + e);
            failure.initCause(e);
            throw failure;
        }
    }
}
