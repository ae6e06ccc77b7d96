/*
 * Static holder of the default dimension index. CodecSupplier reads DEFAULT before it builds a
 * scale value, the same way it reads ClipFilesProvider.defaultValue before starting its thread.
 */
package unnamed;

public final class Dimens {
    public static final int DEFAULT = 0;

    private Dimens() {
    }
}
