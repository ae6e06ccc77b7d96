// Stand-in for an obfuscated facade: R0/W0 read and write a file's text (kotlin.io.FilesKt, UTF-8),
// G packs an Offset, i0 is an indicator composable (a leaf node with the given modifier).
package unnamed;

import androidx.compose.runtime.Composer;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class z90 {
    private z90() {
    }

    public static String R0(File file) {
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void W0(File file, String text) {
        try {
            Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Offset(x, y) packed. */
    public static long G(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    /** The indicator: a leaf node with the modifier (its colors and shape are drawn, not kept). */
    public static void i0(ij1 track, Step modifier, bh1 state, long color1, long color2, long color3, long color4, long color5, Composer composer,
            int changed) {
        composer.startReplaceGroup(-1402391110);
        ComposeNodes.layout(composer, EmptyPolicies.spacer, modifier == null ? EmptyModifier.INSTANCE : modifier, null);
        composer.endReplaceGroup();
    }
}
