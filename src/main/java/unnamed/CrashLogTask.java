/*
 * Runs on the cylenor-crashlog thread at startup (kind 2): on API 30 and later it saves a report
 * for every process exit the system recorded since the last run, remembers how far it got, and
 * publishes the crash log summary and the "new crash" flag. Everything happens under
 * CrashLogs.lock, so it never overlaps the crash handler writing a record.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import java.io.File;

import kotlin.Unit;

/** Startup scan of the crash logs. */
public final class CrashLogTask implements ValueSupplier {
    public final Context context;
    public final byte kind;

    public CrashLogTask(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object getValue() {
        File dir = CrashLogs.logDir;
        if (dir == null) {
            dir = new File(context.getFilesDir(), "crashes");
        }
        synchronized (CrashLogs.lock) {
            SavedState last = SavedState.read(dir);
            long newest = last.timestamp;
            try {
                if (Build.VERSION.SDK_INT >= 30) {
                    newest = CrashLogs.saveNewExits(context, dir, last);
                }
                new SavedState(newest, "0.4.4 (40499)", last.lastViewed).write(dir);
            } catch (Exception e) {
                Log.w("cylenor", "can't save the exit reports: " + e);
            }
            CrashLogs.enterState(dir, last.lastViewed);
        }
        return Unit.INSTANCE;
    }
}
