/*
 * Saves a batch of file and directory entries, then posts one notification with the result. File
 * entries go straight to ClipFiles.saveFile. Directory entries are first expanded through the JSON
 * listing returned by Native.filesList, and each plain file inside is saved. create binds a fresh
 * copy of the job to a scope. invoke builds that copy and runs invokeSuspend to completion
 * synchronously, so all the work happens on the calling thread. Any exception escapes unchecked
 * through rethrow.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.Environment;

import app.cylenor.android.core.Native;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/** Saves the given file and directory entries and then shows a notification with the outcome. */
public final class SyncNotificationJob extends AbstractBinding implements Function2<Object, Object, Object> {
    /**
     * Assigned only by create. invokeSuspend casts it to ps, so a scope of another type fails
     * there.
     */
    public Object scope;
    public final List items;
    public final Context context;
    public final long handle;

    public SyncNotificationJob(List items, Context context, long handle, Continuation continuation) {
        super(2, continuation);
        this.items = items;
        this.context = context;
        this.handle = handle;
    }

    @Override
    public final Continuation create(Continuation continuation, Object scope) {
        // A new job is returned rather than mutating this one, so the same template can be started
        // more than once. The items list and handle are shared, not copied.
        SyncNotificationJob job = new SyncNotificationJob(this.items, this.context, this.handle, continuation);
        job.scope = scope;
        return job;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SyncNotificationJob job = (SyncNotificationJob) create((Continuation) continuation, (CoroutineScope) scope);
        Unit unit = Unit.INSTANCE;
        // The return value of invokeSuspend is discarded and unit is always returned.
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineScope coroutine = (CoroutineScope) this.scope;
            Checks.throwOnFailure(result);
            Iterator iterator = this.items.iterator();
            // Only the most recent failure is kept, because each later failure overwrites it. It
            // stays null only when every save succeeded and every directory listing had entries.
            String failedFile = null;

            Context ctx;
            while (true) {
                boolean hasNext = iterator.hasNext();
                // ctx is read on every pass, including the final one that exits. This way it is
                // set after the loop even when the list is empty.
                ctx = this.context;
                if (!hasNext) {
                    break;
                }
                FileEntry nextEntry = (FileEntry) iterator.next();
                String type = nextEntry.type;
                List paths = nextEntry.path;
                String response;
                // An entry whose type is neither "file" nor "dir" is skipped without being counted
                // as a failure.
                if (type.equals("file")) {
                    ConcurrentHashMap recentBatches = ClipFiles.recentBatches;
                    if (ClipFiles.saveFile(ctx, this.handle, nextEntry, paths)) {
                        continue;
                    }
                    // A failed save is recorded and the loop continues, so one bad file does not
                    // stop the rest of the batch.
                    failedFile = nextEntry.displayPath();
                } else if (type.equals("dir")) {
                    // The directory's path list is serialized as a JSON array and passed to
                    // Native.filesList with true. The reply is parsed as a JSON object whose
                    // "entries" array lists the contents.
                    response = new JSONArray(paths).toString();
                    response.getClass();
                    String fileResponse = Native.filesList(this.handle, response, true);
                    JSONObject fileJSON = new JSONObject(fileResponse);
                    JSONArray entries = fileJSON.optJSONArray("entries");
                    // If the reply has no "entries" array, the whole directory is reported as
                    // failed and nothing in it is saved.
                    if (entries == null) {
                        failedFile = nextEntry.displayPath();
                        continue;
                    }

                    int entriesLen = entries.length();

                    for (int index = 0; index < entriesLen; ++index) {
                        JSONObject jsonO = entries.getJSONObject(index);
                        jsonO.getClass();
                        FileEntry entry = JsonUtils.parseEntry(jsonO);
                        String type2 = entry.type;
                        // Only entries of type "file" are saved. A nested "dir" entry is ignored,
                        // not listed again.
                        if (type2.equals("file")) {
                            // The child's paths are combined with the directory's paths, and the
                            // child's type, offset and size are kept on the new entry.
                            ArrayList paths2 = CollectionUtils.appendPaths(paths, entry.path);
                            ConcurrentHashMap recentBatches = ClipFiles.recentBatches;
                            FileEntry newEntry = new FileEntry(paths2, type2, entry.lastModified, entry.size);
                            if (!ClipFiles.saveFile(ctx, this.handle, newEntry, paths2)) {
                                // The failure message uses the child's own displayPath, not the
                                // combined one.
                                failedFile = entry.displayPath();
                            }
                        }
                    }
                }
            }

            Object systemService = ctx.getSystemService("notification");
            systemService.getClass();
            NotificationManager notificationManager = (NotificationManager) systemService;
            NotificationBuilder notificationBuilder = new NotificationBuilder(ctx);
            notificationBuilder.channelId = "clipfiles";
            Notification baseNotification = notificationBuilder.notification;
            baseNotification.icon = 2130968585;
            String message;
            // A failure message naming the file takes priority. Otherwise API 29 and above get a
            // fixed message, and older versions get one naming the Cylenor folder.
            if (failedFile != null) {
                message = ctx.getString(2131361838, failedFile);
            } else if (Build.VERSION.SDK_INT >= 29) {
                message = ctx.getString(2131361842);
            } else {
                ConcurrentHashMap recentBatches = ClipFiles.recentBatches;
                File externalFilesDir = ctx.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
                File baseDir;
                // getExternalFilesDir returns null when shared storage is unavailable, so the
                // app's internal files directory is used instead.
                if (externalFilesDir == null) {
                    baseDir = ctx.getFilesDir();
                } else {
                    baseDir = externalFilesDir;
                }

                message = ctx.getString(2131361843, new File(baseDir, "Cylenor").getAbsolutePath());
            }

            notificationBuilder.contentTitle = NotificationBuilder.text(message);
            baseNotification.flags |= 0x10;
            Notification notification = notificationBuilder.build();
            notification.getClass();

            // A failure to post the notification is ignored.
            try {
                // The fixed id means each run replaces the previous notification from this job
                // instead of adding another.
                notificationManager.notify(7301, notification);
            } catch (Throwable ignore) {
            }

            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Checked exceptions such as JSONException pass through without being declared. The
            // type parameter is inferred as RuntimeException at this call.
            throw rethrow(thrown);
        }
    }

    /** Rethrows any throwable, including checked ones, without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
