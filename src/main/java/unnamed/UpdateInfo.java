/*
 * A release the updater can offer: its version, its page, the APK asset (file name, download URL,
 * size in bytes, 0 when unknown), the APK's SHA-256 when the release publishes it inline, else the
 * URL of its checksum list, and whether it is a pre-release.
 */
package unnamed;

/** An update release. */
public final class UpdateInfo {
    public final long size;
    public final String version;
    public final String pageUrl;
    public final String fileName;
    public final String downloadUrl;
    public final String checksum;
    public final String checksumUrl;
    public final boolean prerelease;

    public UpdateInfo(long size, String version, String pageUrl, String fileName, String downloadUrl, String checksum, String checksumUrl, boolean prerelease) {
        this.size = size;
        this.version = version;
        this.pageUrl = pageUrl;
        this.fileName = fileName;
        this.downloadUrl = downloadUrl;
        this.checksum = checksum;
        this.checksumUrl = checksumUrl;
        this.prerelease = prerelease;
    }

    @Override
    public final String toString() {
        return "UpdateInfo(" + version + ", " + fileName + ")";
    }
}
