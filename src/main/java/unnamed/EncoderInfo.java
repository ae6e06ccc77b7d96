/*
 * The encoder the host reported: codec, encoder name, whether it is hardware, and the encoded size.
 */
package unnamed;

/** The host's encoder. */
public final class EncoderInfo {
    public final Codec codec;
    public final String name;
    public final boolean hardware;
    public final int width;
    public final int height;

    public EncoderInfo(Codec codec, String name, boolean hardware, int width, int height) {
        this.codec = codec;
        this.name = name;
        this.hardware = hardware;
        this.width = width;
        this.height = height;
    }

    @Override
    public final String toString() {
        return "EncoderInfo(" + codec + ", " + name + (hardware ? ", hardware" : ", software") + ", " + width + "x" + height + ")";
    }
}
