/*
 * Handles the save-clip-files broadcast. It looks up the file batch under the intent's "key" extra
 * in ClipFiles.recentBatches and, if that batch is still present, launches a SyncNotificationJob
 * for it on ClipFiles.scope.
 */
package app.cylenor.android.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.List;

import unnamed.ClipFiles;
import unnamed.CompareUtils;
import unnamed.CoroutineHelpers;
import unnamed.FileEntry;
import unnamed.SyncNotificationJob;

public final class ClipFiles$SaveReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (CompareUtils.equal(intent.getAction(), "app.cylenor.android.SAVE_CLIP_FILES")) {
            long key = intent.getLongExtra("key", 0L);
            List<FileEntry> files = (List<FileEntry>) ClipFiles.recentBatches.get(key);
            // A batch that is missing or no longer stored is silently ignored, as is an intent
            // without a key, which falls back to 0.
            if (files != null) {
                Context appContext = context.getApplicationContext();
                CoroutineHelpers.launch(ClipFiles.scope, null, new SyncNotificationJob(files, appContext, key, null), 3);
            }
        }
    }
}
