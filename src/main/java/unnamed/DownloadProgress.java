/*
 * Updater state while a release's APK downloads: bytes received so far of total.
 */
package unnamed;

/** Updater state: downloading. */
public final class DownloadProgress extends UpdateInProgress {
    public final UpdateInfo release;
    public final long done;
    public final long total;

    public DownloadProgress(UpdateInfo release, long done, long total) {
        this.release = release;
        this.done = done;
        this.total = total;
    }

    @Override
    public final UpdateInfo info() {
        return release;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof DownloadProgress && ((DownloadProgress) other).release == release && ((DownloadProgress) other).done == done && ((DownloadProgress) other).total == total;
    }

    @Override
    public final int hashCode() {
        return (System.identityHashCode(release) * 31 + Long.hashCode(done)) * 31 + Long.hashCode(total);
    }
}
