/*
 * Holder of the default dimension index (zero). CodecSupplier reads DEFAULT before it builds a
 * scale value and does not use it, as it does with ClipFilesProvider.defaultValue.
 */
package unnamed;

public final class Dimens {
    public static final int DEFAULT = 0;

    private Dimens() {
    }
}
