/*
 * An update download that can't be trusted: no published checksum, too large, or its size or
 * SHA-256 differs from the release's.
 */
package unnamed;

import java.io.IOException;

/** Rejected update download. */
public final class DownloadException extends IOException {
    public DownloadException() {
        super("the download doesn't match the release");
    }
}
