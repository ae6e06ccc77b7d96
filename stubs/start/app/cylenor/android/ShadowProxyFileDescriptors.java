/*
 * Stand-in for the phone's StorageManager.openProxyFileDescriptor (part of the start; tests use it
 * too). Android serves such a descriptor's reads from the callback through a FUSE mount, which
 * Robolectric lacks. Here the callback's whole content is read (onGetSize, onRead) on the
 * callback's handler when the descriptor opens, into a private file that the returned read-only
 * descriptor reads; closing the descriptor calls onRelease on the handler, as Android does.
 */
package app.cylenor.android;

import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.os.ProxyFileDescriptorCallback;
import android.os.storage.StorageManager;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(StorageManager.class)
public class ShadowProxyFileDescriptors {
    @Implementation(minSdk = 26)
    protected ParcelFileDescriptor openProxyFileDescriptor(int mode, ProxyFileDescriptorCallback callback, Handler handler) throws IOException {
        if (mode != ParcelFileDescriptor.MODE_READ_ONLY) {
            throw new IOException("the stand-in serves read-only proxy descriptors");
        }
        File copy = File.createTempFile("proxy", null);
        FutureTask<Void> fill = new FutureTask<>(() -> {
            try (FileOutputStream out = new FileOutputStream(copy)) {
                byte[] buffer = new byte[65536];
                long size = callback.onGetSize();
                for (long offset = 0, n; offset < size; offset += n) {
                    n = callback.onRead(offset, (int) Math.min(buffer.length, size - offset), buffer);
                    if (n <= 0) {
                        break;
                    }
                    out.write(buffer, 0, (int) n);
                }
            }
            return null;
        });
        if (handler.getLooper().isCurrentThread()) {
            fill.run();
        } else {
            handler.post(fill);
        }
        try {
            fill.get();
            return ParcelFileDescriptor.open(copy, ParcelFileDescriptor.MODE_READ_ONLY, handler, e -> callback.onRelease());
        } catch (ExecutionException e) {
            handler.post(callback::onRelease);
            throw new IOException("reading the proxied file failed", e.getCause());
        } catch (InterruptedException e) {
            throw new IOException(e);
        } finally {
            copy.delete();
        }
    }
}
