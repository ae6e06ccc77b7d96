/*
 * One saved crash or exit report, read back from its file name <timestamp>-<kind>-<pid>.txt.
 */
package unnamed;

import java.io.File;

/** A crash log file. */
public final class ExitRecord {
    public final File file;
    public final long timestamp;
    public final String kind;
    public final int pid;

    public ExitRecord(File file, long timestamp, String kind, int pid) {
        this.file = file;
        this.timestamp = timestamp;
        this.kind = kind;
        this.pid = pid;
    }

    @Override
    public final String toString() {
        return "ExitRecord(" + file.getName() + ")";
    }
}
