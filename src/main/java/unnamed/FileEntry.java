/*
 * One file or folder of a batch offered on the remote clipboard, as the native side describes it:
 * path is the list of segments below the batch (["docs", "a.txt"]), type is "file" or "dir",
 * lastModified the modification time in milliseconds and size the length in bytes. The same
 * entry shape arrives in clipboardFiles items and in filesList entries; toFileEntry reads it.
 */
package unnamed;

import java.util.List;

public final class FileEntry {
    public final List<String> path;
    public final String type;
    public final long lastModified;
    public final long size;

    public FileEntry(List<String> path, String type, long lastModified, long size) {
        this.path = path;
        this.type = type;
        this.lastModified = lastModified;
        this.size = size;
    }

    /** The last path segment, the entry's own name. */
    public String name() {
        return path.isEmpty() ? "" : path.get(path.size() - 1);
    }

    /** The whole path joined with '/', as shown to the user ("docs/a.txt"). */
    public String displayPath() {
        return String.join("/", path);
    }

    @Override
    public String toString() {
        return type + " " + displayPath() + " (" + size + " bytes)";
    }

    /**
     * A file entry of a clipboardFiles batch or a filesList reply: {"path": [segments], "type":
     * "file" | "dir", "size": bytes, "mtime": milliseconds}. An entry without a path is refused.
     */
    public static FileEntry toFileEntry(org.json.JSONObject json) throws org.json.JSONException {
        org.json.JSONArray segments = json.getJSONArray("path");
        java.util.ArrayList<String> path = new java.util.ArrayList<>(segments.length());
        for (int i = 0; i < segments.length(); i++) {
            path.add(segments.getString(i));
        }
        if (path.isEmpty()) {
            throw new org.json.JSONException("a file entry without a path");
        }
        return new FileEntry(path, json.optString("type", "file"), json.optLong("mtime"), json.optLong("size"));
    }
}
