package unnamed;

import android.media.MediaCodecInfo;
import android.os.Build;

import java.util.List;

/**
 * Looks up the platform codec that serves a Codec on the sharing side: findEncoder returns the
 * encoder for the codec's MIME type from VideoEncoder.supportedCodecs, a hardware one when there
 * is one, or null when this device cannot produce that codec.
 */
public final class EncoderUtils {
    private EncoderUtils() {
    }

    public static MediaCodecInfo findEncoder(Codec codec) {
        MediaCodecInfo fallback = null;
        for (Object item : (List) VideoEncoder.supportedCodecs.getValue()) {
            MediaCodecInfo info = (MediaCodecInfo) item;
            if (!info.isEncoder() || !supports(info, codec.mimeType)) {
                continue;
            }
            if (isHardware(info)) {
                return info;
            }
            if (fallback == null) {
                fallback = info;
            }
        }
        return fallback;
    }

    public static boolean supports(MediaCodecInfo info, String mimeType) {
        for (String type : info.getSupportedTypes()) {
            if (type.equalsIgnoreCase(mimeType)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isHardware(MediaCodecInfo info) {
        if (Build.VERSION.SDK_INT >= 29) {
            return info.isHardwareAccelerated();
        }
        String name = info.getName().toLowerCase(java.util.Locale.ROOT);
        return !name.startsWith("omx.google.") && !name.startsWith("c2.android.") && !name.contains(".sw.");
    }
}
