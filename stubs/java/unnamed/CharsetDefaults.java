// Stand-in for kotlin.text.Charsets: the charsets Kotlin's text and file helpers use (UTF-8 by default).
package unnamed;

import java.nio.charset.Charset;
import kotlin.text.Charsets;

public final class CharsetDefaults {
    public static final Charset UTF_8 = Charsets.UTF_8;
    /** The default charset of Kotlin's readText/writeText. */
    public static final Charset DEFAULT = Charsets.UTF_8;

    private CharsetDefaults() {
    }
}
