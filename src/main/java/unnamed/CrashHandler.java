/*
 * Default handler for uncaught exceptions: writes the crash as
 * crashes/<time>-java-<pid>.txt through CrashLogs.writeJavaCrash, then hands the exception to the
 * handler that was installed before it (the platform one ends the process). If there is none,
 * the process is ended here. A failure to write never hides the crash.
 */
package unnamed;

import android.os.Process;
import android.util.Log;

import java.io.File;

/** Writes Java crashes to the crash log directory. */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public final File dir;
    public final Thread.UncaughtExceptionHandler previous;

    public CrashHandler(File dir, Thread.UncaughtExceptionHandler previous) {
        this.dir = dir;
        this.previous = previous;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable error) {
        try {
            synchronized (CrashLogs.lock) {
                CrashLogs.writeJavaCrash(dir, thread, error);
            }
        } catch (Throwable failure) {
            Log.e("cylenor", "can't write the crash log", failure);
        }
        if (previous != null) {
            previous.uncaughtException(thread, error);
        } else {
            Process.killProcess(Process.myPid());
            System.exit(10);
        }
    }
}
