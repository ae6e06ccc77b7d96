// Stand-in for the font a FontsContractCompat request settled on: the FontInfo with the request's status code (0 means OK).
package unnamed;

import android.net.Uri;

public final class FontResult extends FontFileSpec {
    public final int statusCode;
    /** The font file to map; the same content uri the font is read from. */
    public final Uri fontFile;

    public FontResult(int statusCode, Uri uri, int ttcIndex, int weight, boolean italic) {
        super(uri, ttcIndex, weight, italic);
        this.statusCode = statusCode;
        this.fontFile = uri;
    }
}
