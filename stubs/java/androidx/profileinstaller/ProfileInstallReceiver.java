// Stand-in for androidx.profileinstaller.ProfileInstallReceiver: answers profile-install requests; this app ships no baseline profile, so an install reports that none was found.
package androidx.profileinstaller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

public class ProfileInstallReceiver extends BroadcastReceiver {
    public static final String ACTION_INSTALL_PROFILE = "androidx.profileinstaller.action.INSTALL_PROFILE";
    static final int RESULT_UNSUPPORTED_ART_VERSION = 3;
    static final int RESULT_BASELINE_PROFILE_NOT_FOUND = 6;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !ACTION_INSTALL_PROFILE.equals(intent.getAction())) {
            return;
        }
        boolean found;
        try (InputStream in = context.getAssets().open("dexopt/baseline.prof")) {
            found = in != null;
        } catch (IOException e) {
            found = false;
        }
        if (!found) {
            Log.e("ProfileInstaller", "RESULT_BASELINE_PROFILE_NOT_FOUND");
            setResultCode(RESULT_BASELINE_PROFILE_NOT_FOUND);
            return;
        }
        // Writing into the runtime's profile directory is not possible off-device.
        Log.d("ProfileInstaller", "RESULT_UNSUPPORTED_ART_VERSION");
        setResultCode(RESULT_UNSUPPORTED_ART_VERSION);
    }
}
