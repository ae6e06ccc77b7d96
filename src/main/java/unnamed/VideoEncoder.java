package unnamed;

/**
 * The device's video encoders (every MediaCodecInfo that encodes), read from MediaCodecList the
 * first time they are needed.
 */
public final class VideoEncoder {
    public static final LazyValue supportedCodecs = new LazyValue(new CodecSupplier((byte) 5));

    private VideoEncoder() {
    }
}
