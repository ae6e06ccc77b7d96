// Stand-in for androidx.core.provider.FontsContractCompat.FontInfo: one font file offered by a font provider.
package unnamed;

import android.net.Uri;

public class FontFileSpec {
    public final Uri uri;
    public final int ttcIndex;
    public final int weight;
    public final boolean italic;

    public FontFileSpec(Uri uri, int ttcIndex, int weight, boolean italic) {
        this.uri = uri;
        this.ttcIndex = ttcIndex;
        this.weight = weight;
        this.italic = italic;
    }
}
