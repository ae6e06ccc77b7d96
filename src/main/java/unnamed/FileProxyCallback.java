/*
 * Serves a proxy file descriptor (API 26+) over a remote clipboard file opened with
 * Native.filesOpen: reads at any offset go to Native.filesRead on the provider's handler thread,
 * and releasing the descriptor closes the native stream.
 */
package unnamed;

import android.os.ProxyFileDescriptorCallback;
import android.system.ErrnoException;
import android.system.OsConstants;

import app.cylenor.android.core.Native;

public final class FileProxyCallback extends ProxyFileDescriptorCallback {
    public final long stream;
    public final long size;

    public FileProxyCallback(long stream, long size) {
        this.stream = stream;
        this.size = size;
    }

    @Override
    public long onGetSize() {
        return size;
    }

    @Override
    public int onRead(long offset, int length, byte[] data) throws ErrnoException {
        if (offset >= size || length <= 0) {
            return 0;
        }
        int count = Native.filesRead(stream, offset, data, (int) Math.min(length, size - offset));
        if (count < 0) {
            throw new ErrnoException("filesRead", OsConstants.EIO);
        }
        return count;
    }

    @Override
    public void onRelease() {
        Native.filesClose(stream);
    }
}
