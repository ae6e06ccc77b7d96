// Stand-in facade for kotlin.io's writeText: writes text to the stream in the given charset.
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;

public final class TextFiles {
    private TextFiles() {
    }

    public static void writeText(OutputStream stream, String text, Charset charset) throws IOException {
        stream.write(text.getBytes(charset));
    }
}
