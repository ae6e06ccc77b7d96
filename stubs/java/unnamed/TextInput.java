// Stand-in for androidx.core.content.IntentCompat's typed extra getters (API 33 and later) for the extras this app reads.
package unnamed;

import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;

public class TextInput {
    /** The shared stream (Intent.EXTRA_STREAM) of a single share. */
    public static Uri getParcelableUri(Intent intent) {
        return intent.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);
    }

    /** The shared streams (Intent.EXTRA_STREAM) of a multiple share. */
    public static ArrayList<Uri> getParcelableArrayList(Intent intent) {
        return intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri.class);
    }

    /** The follow-up intent (Intent.EXTRA_INTENT), such as an installer's confirmation screen. */
    public static Intent getParcelable(Intent intent) {
        return intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
    }
}
