/*
 * Downloads a release's APK and hands it to the system installer (kind 4, on the updater's IO
 * scope). Progress is published by UpdateChecker.downloadApk; the installer's answer arrives
 * through InstallReceiver. A failure is published as UpdateError for the same release, so the
 * action can be retried.
 */
package unnamed;

import android.util.Log;

import java.io.File;
import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Download and install of an update. */
public final class ReleaseAction implements Function2 {
    public final UpdateChecker checker;
    public final UpdateInfo release;
    public final byte kind;

    public ReleaseAction(UpdateChecker checker, UpdateInfo release, Object continuation, byte kind) {
        this.checker = checker;
        this.release = release;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        String failure;
        try {
            File apk = checker.downloadApk(release);
            checker.installApk(apk);
            return Unit.INSTANCE;
        } catch (IOException e) {
            failure = UpdateChecker.describeError(e);
        } catch (Exception e) {
            failure = e.toString();
        }
        Log.w("cylenor", "the update failed: " + failure);
        checker.state.setValue(new UpdateError(failure, release));
        return Unit.INSTANCE;
    }
}
