/*
 * Serves the files of recently received clipboard batches as read-only content. Every URI is
 * resolved by findFile: the first path segment is the batch key into ClipFiles.recentBatches, and
 * the remaining segments must equal a FileEntry's path. query reports name and size from that
 * entry, getType guesses a MIME type from the extension, and openFile asks the native layer for a
 * stream over the remote file. insert, update and delete do nothing.
 */
package app.cylenor.android.core;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.os.storage.StorageManager;
import android.webkit.MimeTypeMap;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;

import unnamed.ClipFiles;
import unnamed.CodecSupplier;
import unnamed.FileEntry;
import unnamed.FileProxyCallback;
import unnamed.HandlerSupplier;
import unnamed.LazyValue;
import kotlin.Pair;
import unnamed.PipeWriter;
import unnamed.ProxyFileDescriptors;
import unnamed.StringUtils;
import unnamed.StringUtils;
import unnamed.Strings;
import unnamed.CompareUtils;

public final class ClipFilesProvider extends ContentProvider {

    public static final int defaultValue = 0;
    public final LazyValue lazyHelper = new LazyValue(new CodecSupplier((byte) 1));
    /**
     * Supplies the Handler on which API 26+ proxy file descriptor callbacks run; openFile asks for
     * it only on that path.
     */
    public final LazyValue handlerLazy = new LazyValue(new HandlerSupplier(this, (byte) 1));

    /**
     * Example: segments [42, docs, a.txt] give batch 42 and relative path [docs, a.txt], and the
     * result pairs 42 with the first entry whose path equals that list. A URI with no segments, a
     * non-numeric first segment, an unknown batch or no matching entry yields null.
     */
    public static Pair findFile(Uri uri) {
        List<String> segments = uri.getPathSegments();
        
        String id = (String) Strings.first(segments);
        if (id == null) {
            return null;
        }
        Long batchId = StringUtils.toLongOrNull(id);
        if (batchId != null) {
            FileEntry match = null;
            List relative = Strings.drop(1, segments);
            List files = (List) ClipFiles.recentBatches.get(batchId);
            if (files != null) {
                Iterator it = files.iterator();
                while (true) {
                    if (it.hasNext()) {
                        Object next = it.next();
                        // Whole segment lists are compared, so a prefix such as [docs] never
                        // matches an entry at [docs, a.txt].
                        if (((FileEntry) next).path.equals(relative)) {
                            match = (FileEntry) next;
                            break;
                        }
                    } else {
                        break;
                    }
                }
            }
            if (match != null) {
                return new Pair(batchId, match);
            }
            return null;
        }
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        String name = uri.getLastPathSegment();
        if (name != null) {
            int dotIdx = StringUtils.lastIndexOf(name, '.');
            // A name without a dot gives an empty extension, which is still looked up; "Photo.JPG"
            // becomes "jpg" after lowercasing, and any lookup miss falls back to octet-stream.
            String ext = dotIdx == -1 ? "" : name.substring(dotIdx + 1, name.length());
            String extLower = ext.toLowerCase(Locale.ROOT);

            String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extLower);
            if (mimeType != null) {
                return mimeType;
            }
        }
        return "application/octet-stream";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // Any mode other than exactly "r", including "rw" or "rt", is refused.
        if (!mode.equals("r")) {
            throw new FileNotFoundException("read only");
        }
        Pair found = findFile(uri);
        if (found == null) {
            throw new FileNotFoundException(uri.toString());
        }
        long batchId = ((Number) found.getFirst()).longValue();
        FileEntry file = (FileEntry) found.getSecond();
        
        // The native side gets the path as a JSON array of segments, for example ["docs","a.txt"],
        // plus the recorded size and modification time. A returned handle of 0 is reported as the
        // remote files being gone.
        String pathJson = new JSONArray(file.path).toString();
        
        long stream = Native.filesOpen(batchId, pathJson, file.size, file.lastModified);
        if (stream == 0) {
            throw new FileNotFoundException("the files on the remote clipboard are gone");
        }
        // From API 26 the descriptor is a StorageManager proxy whose reads FileProxyCallback
        // serves on demand on the lazily created handler. Older versions fall back to a pipe
        // filled in order by a separate thread, so readers there cannot seek.
        if (Build.VERSION.SDK_INT >= 26) {
            ParcelFileDescriptor pfd = ProxyFileDescriptors.open(
                getContext().getSystemService(StorageManager.class),
                new FileProxyCallback(stream, file.size),
                (Handler) this.handlerLazy.getValue()
            );
            return pfd;
        } else {
            ParcelFileDescriptor[] pipe;
            try {
                pipe = ParcelFileDescriptor.createReliablePipe();
            } catch (IOException e) {
                throw sneakyThrow(e);
            }
            ParcelFileDescriptor reader = pipe[0];
            ParcelFileDescriptor writer = pipe[1];
            // The write end and the native stream handle go to the PipeWriter thread; only the
            // read end is returned to the caller.
            new Thread(new PipeWriter(writer, file, stream)).start();
            return reader;
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Pair found = findFile(uri);
        if (found == null) {
            return null;
        }
        FileEntry file = (FileEntry) found.getSecond();
        
        // With no projection the row holds display name, then size. Requested columns other than
        // these two come back as null, and the cursor always has exactly one row.
        String[] cols = projection == null ? new String[]{"_display_name", "_size"} : projection;
        
        List row = new ArrayList(cols.length);
        for (String col : cols) {
            if (CompareUtils.equal(col, "_display_name")) {
                row.add(file.name());
            } else if (CompareUtils.equal(col, "_size")) {
                row.add(Long.valueOf(file.size));
            } else {
                row.add(null);
            }
        }
        MatrixCursor cursor = new MatrixCursor(cols, 1);
        cursor.addRow(row);
        return cursor;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Declared to return RuntimeException so call sites can write throw sneakyThrow(e) and
        // satisfy the compiler; the unchecked cast means the original IOException itself
        // propagates.
        throw (T) thrown;
    }
}
