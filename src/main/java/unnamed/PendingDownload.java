/*
 * Finishes a download written through MediaStore (API 29+): the row was inserted with
 * is_pending = 1 so other apps don't see a half-written file; once the stream is closed, getValue
 * clears the flag on the same row, which publishes the file in Downloads.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;

import kotlin.Unit;

public final class PendingDownload implements ValueSupplier {
    public final ContentValues values;
    public final ContentResolver resolver;
    public final Uri uri;
    public final byte kind;

    public PendingDownload(ContentValues values, ContentResolver resolver, Uri uri, byte kind) {
        this.values = values;
        this.resolver = resolver;
        this.uri = uri;
        this.kind = kind;
    }

    @Override
    public Object getValue() {
        values.clear();
        values.put("is_pending", Integer.valueOf(0));
        resolver.update(uri, values, null, null);
        return Unit.INSTANCE;
    }
}
