/*
 * Publishes a batch of remote files described as JSON, and saves them to local storage on request.
 * offer parses the batch into FileEntry objects and records them in recentBatches under the batch
 * key. It then puts content URIs for the plain files on the clipboard, tells Native the files are
 * ready, and posts a notification whose save action broadcasts the key back. saveFile opens a
 * destination through openOutputFile and copies bytes with streamFile, which pulls chunks from a
 * Native handle for that key. contentUri builds the URIs the clipboard items point at, and
 * closeFds separately releases descriptor numbers listed in a JSON array.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.util.Log;

import app.cylenor.android.core.ClipFiles$SaveReceiver;
import app.cylenor.android.R;
import app.cylenor.android.core.Native;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.Unit;
import kotlin.Pair;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.Job;
import kotlin.Result.Failure;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.ranges.IntProgressionIterator;

public abstract class ClipFiles {

    /**
     * Batches offered so far, keyed by the batch key as a Long; each value is the list of
     * FileEntry parsed by offer, and the map is trimmed to at most eight entries after each put.
     */
    public static final ConcurrentHashMap recentBatches = new ConcurrentHashMap();
    public static final CoroutineScope scope = ScopeFactory.create(ContextElements.plus(JobKt.Job(null), WorkerPools.background));

    /**
     * Each element of files must be a JSON object; getJSONObject throws JSONException otherwise,
     * before anything is stored, copied or shown.
     */
    public static void offer(Context context, long key, JSONArray files) throws JSONException {
        IntRange indices = RangesKt.until(0, files.length());
        ArrayList entries = new ArrayList(CollectionUtils.collectionSizeOrDefault(indices));
        Iterator iterator = indices.iterator();
        while (true) {
            IntProgressionIterator indexIterator = (IntProgressionIterator) iterator;
            if (!indexIterator.hasNext()) {
                break;
            }
            JSONObject jsonObject = files.getJSONObject(indexIterator.nextInt());
            entries.add(JsonUtils.toFileEntry(jsonObject));
        }
        ConcurrentHashMap concurrentHashMap = recentBatches;
        concurrentHashMap.put(key, entries);
        // keep at most 8 batches
        while (concurrentHashMap.size() > 8) {
            // Removes the smallest key, the oldest batch (the native side counts keys up); the
            // loop repeats until the size is back to eight.
            Set keys = concurrentHashMap.keySet();
            Long evicted = (Long) Strings.minOrNull(keys);
            if (evicted != null) {
                concurrentHashMap.remove(Long.valueOf(evicted.longValue()));
            }
        }
        ArrayList simpleFiles = new ArrayList();
        int size = entries.size();
        for (int i = 0; i < size; i++) {
            Object entry = entries.get(i);
            // Only entries whose type is exactly "file" reach the clipboard; the others still stay
            // in the stored batch and count toward the notification title.
            if (((FileEntry) entry).type.equals("file")) {
                simpleFiles.add(entry);
            }
        }
        Object clipResult;
        try {
            if (!simpleFiles.isEmpty()) {
                Object clipboardService = context.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboardService.getClass();
                ClipboardManager clipboardManager = (ClipboardManager) clipboardService;
                // The first file creates the ClipData with its name as the label; ClipData.newUri
                // asks the resolver for the URI's MIME types, so the provider behind contentUri is
                // queried here.
                ClipData clipData = ClipData.newUri(context.getContentResolver(), ((FileEntry) simpleFiles.get(0)).name(), contentUri(context, key, (FileEntry) simpleFiles.get(0)));
                // The remaining files are added as plain URI items, in the order they appeared in
                // the JSON array.
                for (FileEntry entry : (List<FileEntry>) Strings.drop(1, simpleFiles)) {
                    clipData.addItem(new ClipData.Item(contentUri(context, key, entry)));
                }
                clipboardManager.setPrimaryClip(clipData);
            }
            clipResult = Unit.INSTANCE;
        } catch (Throwable ex) {
            clipResult = new Failure(ex);
        }
        // A clipboard failure is only logged; filesReady and the notification still follow.
        Throwable exceptionOrNull = ResultUtils.exceptionOrNull(clipResult);
        if (exceptionOrNull != null) {
            Log.w("ClipFiles", "can't put the files on the clipboard", exceptionOrNull);
        }
        Native.filesReady(key);
        Object notificationService = context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationService.getClass();
        NotificationManager notificationManager = (NotificationManager) notificationService;
        if (Build.VERSION.SDK_INT >= 26) {
            ColorSpaceIdsCompat.ensureNotificationChannelApi();
            String channelName = context.getString(R.string.fileNotificationChannel);
            notificationManager.createNotificationChannel(new NotificationChannel("clipfiles", channelName, 3));
        }
        // The request code is the key cast to int, so each batch gets its own PendingIntent
        // carrying its key as an extra for the save receiver.
        PendingIntent broadcast = PendingIntent.getBroadcast(context, (int) key, new Intent(context, ClipFiles$SaveReceiver.class).setAction("app.cylenor.android.SAVE_CLIP_FILES").putExtra("key", key), 201326592);
        // Joins the names of at most the first three entries with "、"; with five entries the text
        // becomes "a、b、c…" once the ellipsis below is appended.
        String joinedNames = Strings.joinToString(Strings.take(entries, 3), "、", null, null, new ValueMapper((byte) 3), 30);
        String ellipsis = entries.size() > 3 ? "…" : "";
        Object[] textArgs = new Object[1];
        String str = joinedNames.concat(ellipsis);
        textArgs[0] = str;
        NotificationBuilder notificationBuilder = new NotificationBuilder(context);
        notificationBuilder.channelId = "clipfiles";
        Notification notification = notificationBuilder.notification;
        notification.icon = 2130968585;
        notificationBuilder.contentTitle = NotificationBuilder.text(context.getString(R.string.fileNotificationTitle, Integer.valueOf(entries.size())));
        notificationBuilder.contentText = NotificationBuilder.text(str);
        ModifierChain style = new ModifierChain((byte) 12, false);
        style.bigText = NotificationBuilder.text(context.getString(R.string.fileNotificationText, textArgs));
        notificationBuilder.setStyle(style);
        NotificationAction saveAction = new NotificationAction(context.getString(R.string.fileNotificationSave), broadcast);
        notificationBuilder.actions.add(saveAction);
        notification.flags |= 16;
        Notification build = notificationBuilder.build();
        build.getClass();
        try {
            // The fixed notification id means a newer offer replaces the earlier notification; any
            // failure to post is ignored.
            notificationManager.notify(7301, build);
        } catch (Throwable th) {}
    }

    /**
     * adoptFd takes ownership of each raw descriptor so that close releases it; a missing "fd" key
     * or a failed close is swallowed per element, so the remaining descriptors are still closed.
     */
    public static void closeFds(JSONArray fds) {
        int length = fds.length();
        for (int i = 0; i < length; ++i) {
            try {
                ParcelFileDescriptor.adoptFd(fds.getJSONObject(i).getInt("fd")).close();
            } catch (Throwable th) {}
        }
    }

    /**
     * path is sent to Native as a JSON array string together with the expected size and mode; a
     * handle of 0 means the batch is no longer available.
     */
    public static void streamFile(long key, List path, FileEntry entry, OutputStream to) throws IOException {
        String jSONArray = new JSONArray(path).toString();
        jSONArray.getClass();
        long open = Native.filesOpen(key, jSONArray, entry.size, entry.lastModified);
        if (open != 0) {
            try {
                byte[] bArr = new byte[1048576];
                int i;
                long j;
                // Reads 1 MiB at a time at offset j: a 2.5 MiB file takes reads of 1048576,
                // 1048576 and 524288 bytes, ending with j equal to size. A size of 0 skips the
                // loop but still opens and closes the handle.
                for (j = 0L; j < entry.size; j += i) {
                    i = Native.filesRead(open, j, bArr, 1048576);
                    if (i < 0) {
                        String str = "reading failed (" + i + ")";
                        throw new IllegalStateException(str.toString());

                    }
                    // A zero-byte read ends the loop early, and the check below then reports a
                    // short read.
                    if (i == 0) break;
                    to.write(bArr, 0, i);
                }
                if (j != entry.size) throw new IllegalStateException("short read");
                return;
            } finally {
                // Releases the native handle whether the copy finished or threw.
                Native.filesClose(open);
            }
        }
        Failures.error("the offer is gone");
    }

    /**
     * Rejects ".." and any segment containing '/' or the platform separator, so a segment can
     * neither climb out of the Cylenor folder nor split into several levels.
     */
    private static void checkPathSegment(String segment) throws FileNotFoundException {
        if (segment.equals("..") || segment.indexOf('/') >= 0 || segment.indexOf(File.separatorChar) >= 0) {
            throw new FileNotFoundException("invalid path segment: " + segment);
        }
    }

    /**
     * Returns the output stream paired with a finisher that the caller runs after closing the
     * stream. Every dir segment and the name are checked before anything is created.
     */
    public static Pair openOutputFile(Context context, List dir, String name) throws FileNotFoundException {
        for (Object segment : dir) {
            checkPathSegment(String.valueOf(segment));
        }
        checkPathSegment(name);
        if (Build.VERSION.SDK_INT >= 29) {
            // On API 29 and later the file goes through MediaStore; with dir ["a","b"] the
            // relative path becomes Download/Cylenor/a/b.
            String path = Strings.joinToString(Strings.plus(JsonUtils.listOf(new String[] {Environment.DIRECTORY_DOWNLOADS, "Cylenor"}), dir), "/", null, null, null, 62);
            ContentValues contentValues = new ContentValues();
            contentValues.put("_display_name", name);
            contentValues.put("relative_path", path);
            // The row is inserted as pending, and the same values, resolver and URI are handed to
            // PendingDownload, which the caller invokes once writing ends.
            contentValues.put("is_pending", Integer.valueOf(1));
            ContentResolver contentResolver = context.getContentResolver();
            Uri insert = contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues);
            if (insert != null) {
                OutputStream openOutputStream = contentResolver.openOutputStream(insert);
                if (openOutputStream != null) {
                    return new Pair(openOutputStream, new PendingDownload(contentValues, contentResolver, insert, (byte) 0));
                }

                Failures.failFor(name, "can't write ");
                return null;
            }

            Failures.failFor(name, "can't create ");
            return null;
        }
        // Below API 29 the app-specific external Downloads folder is used, falling back to
        // internal storage when external storage is unavailable.
        File downloads = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (downloads == null) {
            downloads = context.getFilesDir();
        }
        File folder = new File(new File(downloads, "Cylenor"), Strings.joinToString(dir, File.separator, null, null, null, 62));
        // The result of mkdirs is not checked; if the folder is still missing, the
        // FileOutputStream constructor throws FileNotFoundException.
        folder.mkdirs();
        File file = new File(folder, name);

        FileOutputStream fileOutputStream = new FileOutputStream(file);

        return new Pair(fileOutputStream, new CodecSupplier((byte) 0));
    }

    /**
     * Returns true only when both the copy and the finisher complete; every failure is logged and
     * turned into false.
     */
    public static boolean saveFile(Context context, long key, FileEntry entry, List path) {
        int i = path.size() - 1;
        // path is the entry's full path, and dropping its last segment gives the directory:
        // ["docs","a.txt"] yields ["docs"], and an empty path yields no directories. The file name
        // itself comes from entry.name(), not from the path.
        List dir = Strings.take(path, i < 0 ? 0 : i);
        Object result;
        try {
            Pair openOutputFile = openOutputFile(context, dir, entry.name());
            OutputStream stream = (OutputStream) openOutputFile.getFirst();
            ValueSupplier finisher = (ValueSupplier) openOutputFile.getSecond();
            try {
                streamFile(key, path, entry, stream);
            } catch (Throwable ex) {
                // On a failed copy the stream is closed and the error rethrown, so the finisher
                // never runs.
                Closeables.closeFinally(stream, ex);
                throw ex;
            }
            Closeables.closeFinally(stream, null);
            // Runs only after the stream is closed, so the pending download is finished with all
            // bytes already written.
            finisher.getValue();
            result = Boolean.TRUE;
        } catch (Throwable ex) {
            result = new Failure(ex);
        }
        Throwable exceptionOrNull = ResultUtils.exceptionOrNull(result);
        if (exceptionOrNull != null) {
            Log.w("ClipFiles", "saving " + entry.name() + " failed", exceptionOrNull);
            result = Boolean.FALSE;
        }
        return (Boolean) result;
    }

    public static Uri contentUri(Context context, long key, FileEntry entry) {
        entry.getClass();
        Uri.Builder builder = new Uri.Builder().scheme("content").authority(context.getPackageName() + ".clipfiles").appendPath(String.valueOf(key));
        for (String segment : (List<String>) entry.path) {
            builder.appendPath(segment);
        }
        Uri build = builder.build();
        build.getClass();
        return build;
    }
}
