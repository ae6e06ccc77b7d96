/*
 * Before API 26: copies a remote clipboard file, in order, from its native stream into the write
 * end of a pipe whose read end the provider handed out. The native stream is closed in every
 * case; a failed or short copy closes the pipe with an error so the reader sees it.
 */
package unnamed;

import android.os.ParcelFileDescriptor;
import android.util.Log;

import app.cylenor.android.core.Native;

import java.io.FileOutputStream;
import java.io.IOException;

public final class PipeWriter implements Runnable {
    public final ParcelFileDescriptor writer;
    public final FileEntry file;
    public final long stream;

    public PipeWriter(ParcelFileDescriptor writer, FileEntry file, long stream) {
        this.writer = writer;
        this.file = file;
        this.stream = stream;
    }

    @Override
    public void run() {
        String failure = null;
        try {
            FileOutputStream out = new FileOutputStream(writer.getFileDescriptor());
            byte[] buffer = new byte[65536];
            long offset = 0;
            while (offset < file.size) {
                int count = Native.filesRead(stream, offset, buffer, (int) Math.min(buffer.length, file.size - offset));
                if (count < 0) {
                    throw new IOException("reading failed (" + count + ")");
                }
                if (count == 0) {
                    break;
                }
                out.write(buffer, 0, count);
                offset += count;
            }
            if (offset != file.size) {
                throw new IOException("short read");
            }
        } catch (IOException e) {
            // The reader closing its end early also lands here (EPIPE).
            Log.w("ClipFiles", "can't stream " + file.name(), e);
            failure = String.valueOf(e.getMessage());
        } finally {
            Native.filesClose(stream);
            try {
                if (failure == null) {
                    writer.close();
                } else {
                    writer.closeWithError(failure);
                }
            } catch (IOException ignored) {
            }
        }
    }
}
