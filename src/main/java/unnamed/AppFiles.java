/*
 * Whole-file reads and atomic writes of the app's JSON files (settings, devices, the crash log's
 * state): UTF-8 text through android.util.AtomicFile, so a reader never sees a half-written file.
 */
package unnamed;

import android.util.AtomicFile;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/** The app's JSON files on disk. */
public final class AppFiles {
    private AppFiles() {
    }

    /** The file's text, or null when it is missing or can't be read. */
    public static String readFileOrNull(File file) {
        try {
            return new String(new AtomicFile(file).readFully(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    /** Replaces the file's content in one step; a failed write keeps the old content and throws. */
    public static void writeFileAtomic(File file, String text) {
        AtomicFile atomicFile = new AtomicFile(file);
        FileOutputStream stream = null;
        try {
            File parent = file.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            stream = atomicFile.startWrite();
            stream.write(text.getBytes(StandardCharsets.UTF_8));
            atomicFile.finishWrite(stream);
        } catch (IOException e) {
            if (stream != null) {
                atomicFile.failWrite(stream);
            }
            throw AppFiles.<RuntimeException>sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
