/*
 * The video a remote session asks the host for: frame rate, bitrate in kbit/s, the short side of
 * the picture in pixels (0 = the host's own size) and the codec. RemoteSession keeps what the
 * user chose in configState and sends a copy adjusted to the display and the view (computeConfig)
 * as {"cmd":"config","config":toJson()}; the connect request carries it too.
 */
package unnamed;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/** Requested stream settings. */
public final class TerminalConfig {
    public final int fps;
    public final int kbps;
    public final int size;
    public final Codec codec;

    public TerminalConfig(int fps, int kbps, int size, Codec codec) {
        this.fps = fps;
        this.kbps = kbps;
        this.size = size;
        this.codec = codec;
    }

    /**
     * A copy with value and codec put in the fields whose bit in mask is clear; set bits keep the
     * old field. The bits are the callers': bit 0 frame rate (takes value), bit 2 size (takes
     * value), bit 4 codec (takes codec); the bitrate is always kept.
     */
    public static TerminalConfig copy$default(TerminalConfig config, int value, Codec codec, int mask) {
        return new TerminalConfig((mask & 1) != 0 ? config.fps : value, config.kbps,
                (mask & 4) != 0 ? config.size : value, (mask & 16) != 0 || codec == null ? config.codec : codec);
    }

    public final JSONObject toJson() {
        try {
            return new JSONObject().put("fps", fps).put("kbps", kbps).put("bitrate", kbps).put("size", size)
                    .put("codec", codec.name);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof TerminalConfig)) {
            return false;
        }
        TerminalConfig that = (TerminalConfig) other;
        return fps == that.fps && kbps == that.kbps && size == that.size && codec == that.codec;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(fps, kbps, size, codec);
    }

    @Override
    public final String toString() {
        return "TerminalConfig(fps=" + fps + ", kbps=" + kbps + ", size=" + size + ", codec=" + codec + ")";
    }
}
