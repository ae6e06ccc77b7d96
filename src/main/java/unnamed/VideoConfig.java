/*
 * Video settings sent with a connect request: frame rate, bit rate in kbps, the short side in px
 * and the codec. A terminal asks for no stream, so it sends TerminalSession.DEFAULT_VIDEO_CONFIG.
 * SCALE_STEPS lists the short sides a session may ask for.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** Connect-time video settings. */
public final class VideoConfig {
    public final int fps;
    public final int kbps;
    public final int size;
    public final Codec codec;

    public VideoConfig(int fps, int kbps, int size, Codec codec) {
        this.fps = fps;
        this.kbps = kbps;
        this.size = size;
        this.codec = codec;
    }

    public final JSONObject toJson() throws JSONException {
        return new JSONObject().put("fps", fps).put("kbps", kbps).put("size", size).put("codec", codec.name);
    }

    @Override
    public final String toString() {
        return "VideoConfig(" + fps + " fps, " + kbps + " kbps, " + size + ", " + codec + ")";
    }

    /**
     * The picture sizes (short side in pixels) a session may ask the host for, smallest first;
     * a zoomed view asks for the first one that covers it.
     */
    public static final int[] SCALE_STEPS = {540, 720, 1080, 1440, 2160};
}
