/*
 * Work the updater does once when the app starts (kind 1, on its IO scope): the APK of an earlier
 * download is no longer needed (it was installed or abandoned), so the update cache is emptied.
 */
package unnamed;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Updater start-up work. */
public final class StartupTask implements Function2 {
    public final byte kind;
    public final UpdateChecker checker;

    public StartupTask(byte kind, Object continuation, UpdateChecker checker) {
        this.kind = kind;
        this.checker = checker;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        deleteTree(checker.cacheDir);
        return Unit.INSTANCE;
    }

    private static void deleteTree(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteTree(child);
            }
        }
        file.delete();
    }
}
