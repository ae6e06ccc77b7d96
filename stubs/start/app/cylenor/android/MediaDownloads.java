/*
 * Stand-in for the phone's media provider, Downloads collection only (part of the start; tests use
 * it too): a row inserted into MediaStore.Downloads with _display_name and relative_path is a file
 * at that path under the shared storage (Environment.getExternalStorageDirectory()), opened for
 * writing through openFile; update keeps the row's values (is_pending). Other collections are not
 * served.
 */
package app.cylenor.android;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import java.io.File;
import java.io.FileNotFoundException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class MediaDownloads extends ContentProvider {
    private final Map<Long, ContentValues> rows = new ConcurrentHashMap<>();
    private final AtomicLong lastId = new AtomicLong();

    /** The file a row stands for: relative_path/_display_name under the shared storage. */
    private File file(Uri uri) throws FileNotFoundException {
        ContentValues row = uri.getLastPathSegment() == null ? null : rows.get(ContentUris.parseId(uri));
        if (row == null || row.getAsString(MediaStore.MediaColumns.DISPLAY_NAME) == null) {
            throw new FileNotFoundException(uri.toString());
        }
        File dir = new File(Environment.getExternalStorageDirectory(), String.valueOf(row.getAsString(MediaStore.MediaColumns.RELATIVE_PATH)));
        dir.mkdirs();
        return new File(dir, row.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        if (!uri.equals(MediaStore.Downloads.EXTERNAL_CONTENT_URI)) {
            return null;
        }
        long id = lastId.incrementAndGet();
        rows.put(id, new ContentValues(values));
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        ContentValues row = rows.get(ContentUris.parseId(uri));
        if (row == null) {
            return 0;
        }
        row.putAll(values);
        return 1;
    }

    @Override public boolean onCreate() { return true; }
    @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) { return null; }
    @Override public String getType(Uri uri) { return null; }
    @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
}
