/*
 * What the crash log task remembers between starts, in crashes/state.json: timestamp, the newest
 * system exit already looked at; version, the app version that looked at it (null before the
 * first save, so older exits are labelled as coming from an earlier version); lastViewed, the
 * newest record the user has seen, which decides the "new crash" flag.
 */
package unnamed;

import java.io.File;

import org.json.JSONObject;

/** Saved state of the crash log scan. */
public final class SavedState {
    public final long timestamp;
    public final String version;
    public final long lastViewed;

    public SavedState(long timestamp, String version, long lastViewed) {
        this.timestamp = timestamp;
        this.version = version;
        this.lastViewed = lastViewed;
    }

    /** The saved state in dir; a missing or unreadable file gives (0, null, 0). */
    public static SavedState read(File dir) {
        String text = ComposeHelper.readFileOrNull(new File(dir, "state.json"));
        if (text != null) {
            try {
                JSONObject json = new JSONObject(text);
                return new SavedState(json.optLong("timestamp"), json.isNull("version") ? null : json.optString("version"), json.optLong("lastViewed"));
            } catch (Exception ignored) {
            }
        }
        return new SavedState(0L, null, 0L);
    }

    public final void write(File dir) throws Exception {
        dir.mkdirs();
        ComposeHelper.writeFileAtomic(new File(dir, "state.json"), new JSONObject().put("timestamp", timestamp).put("version", version).put("lastViewed", lastViewed).toString());
    }
}
