/*
 * Stand-in for the phone's ParcelFileDescriptor.detachFd (part of the start; tests use it too).
 * Robolectric's ParcelFileDescriptor holds the opened file in a RandomAccessFile and its own
 * detachFd finds no descriptor there. This one hands over that file's real descriptor number and
 * leaves the RandomAccessFile without it (what Android's acquireRawFd does), so whoever takes the
 * number owns it and closes it. Reading the number needs --add-opens java.base/java.io (pom.xml).
 */
package app.cylenor.android;

import android.os.ParcelFileDescriptor;
import java.io.FileDescriptor;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowParcelFileDescriptor;

@Implements(ParcelFileDescriptor.class)
public class ShadowDetachingFileDescriptor extends ShadowParcelFileDescriptor {
    @Implementation
    protected int detachFd() throws IOException {
        FileDescriptor fd = getFileDescriptor();
        try {
            Field raw = FileDescriptor.class.getDeclaredField("fd");
            raw.setAccessible(true);
            Method unregister = FileDescriptor.class.getDeclaredMethod("unregisterCleanup");
            unregister.setAccessible(true);
            synchronized (fd) {
                int number = raw.getInt(fd);
                unregister.invoke(fd);  // the JVM's cleaner would close the number when fd is collected
                raw.setInt(fd, -1);
                close();
                return number;
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("can't detach the descriptor", e);
        }
    }
}
