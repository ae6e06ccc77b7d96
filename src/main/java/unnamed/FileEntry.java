/*
 * One file or folder of a batch offered on the remote clipboard, as the native side describes it:
 * path is the list of segments below the batch (["docs", "a.txt"]), type is "file" or "dir",
 * lastModified the modification time in milliseconds and size the length in bytes. The same
 * entry shape arrives in clipboardFiles items and in filesList entries.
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
}
