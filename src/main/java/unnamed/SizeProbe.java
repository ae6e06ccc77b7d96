/*
 * Whether this device's decoder for a codec takes a picture of the given width and height (kind
 * 1: the decoder chosen in VideoDecoder.LOG_SECONDARY). A codec without a decoder entry, or whose
 * capabilities cannot be read, counts as fitting; a size the decoder refuses is tried again
 * rounded up to multiples of 16.
 */
package unnamed;

import android.media.MediaCodecInfo;

import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;

/** Decoder size check for a codec. */
public final class SizeProbe implements Function2<Object, Object, Object> {
    public final Codec codec;
    public final int kind;

    public SizeProbe(Codec codec, int kind) {
        this.codec = codec;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object width, Object height) {
        int w = ((Number) width).intValue();
        int h = ((Number) height).intValue();
        Pair decoder = (Pair) ((Map) VideoDecoder.LOG_SECONDARY.getValue()).get(codec);
        if (decoder == null) {
            return Boolean.TRUE;
        }
        MediaCodecInfo.VideoCapabilities caps;
        try {
            caps = ((MediaCodecInfo) decoder.getFirst()).getCapabilitiesForType((String) decoder.getSecond()).getVideoCapabilities();
        } catch (Throwable e) {
            return Boolean.TRUE;
        }
        if (caps == null) {
            return Boolean.TRUE;
        }
        return fits(caps, w, h) || fits(caps, (w + 15) / 16 * 16, (h + 15) / 16 * 16);
    }

    private static boolean fits(MediaCodecInfo.VideoCapabilities caps, int w, int h) {
        try {
            return caps.isSizeSupported(w, h);
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * Whether a width x height picture scaled down (never up) to shortSide on its short side, with
     * even sides, passes fits (a SizeProbe).
     */
    public static boolean probe(int width, int height, kotlin.jvm.functions.Function2 fits, int shortSide) {
        int min = Math.min(width, height);
        double scale = min > shortSide && shortSide > 0 ? (double) shortSide / min : 1.0;
        int w = Math.max(2, (int) Math.round(width * scale) & ~1);
        int h = Math.max(2, (int) Math.round(height * scale) & ~1);
        return Boolean.TRUE.equals(fits.invoke(w, h));
    }
}
