/*
 * The Opus decoder of the audio player: 48 kHz stereo, configured with the identification header
 * and the pre-skip and seek pre-roll an Opus stream needs.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** Opus decoder factory. */
public final class AudioCodec {
    public static final int SAMPLE_RATE = 48000;
    public static final int CHANNELS = 2;
    /** Samples per channel the decoder drops at the start of a stream (standard Opus encoder delay). */
    public static final int PRE_SKIP = 312;

    private AudioCodec() {
    }

    public static MediaCodec createDecoder() throws IOException {
        MediaFormat format = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_OPUS, SAMPLE_RATE, CHANNELS);
        // OpusHead: magic, version 1, channels, pre-skip, input rate, output gain 0, mapping family 0.
        ByteBuffer head = ByteBuffer.allocate(19).order(ByteOrder.LITTLE_ENDIAN);
        head.put("OpusHead".getBytes(java.nio.charset.StandardCharsets.US_ASCII)).put((byte) 1).put((byte) CHANNELS)
                .putShort((short) PRE_SKIP).putInt(SAMPLE_RATE).putShort((short) 0).put((byte) 0);
        head.flip();
        format.setByteBuffer("csd-0", head);
        format.setByteBuffer("csd-1", nanos(PRE_SKIP * 1_000_000_000L / SAMPLE_RATE));
        format.setByteBuffer("csd-2", nanos(80_000_000L));
        MediaCodec codec = MediaCodec.createDecoderByType(MediaFormat.MIMETYPE_AUDIO_OPUS);
        try {
            codec.configure(format, null, null, 0);
            codec.start();
        } catch (RuntimeException e) {
            codec.release();
            throw e;
        }
        return codec;
    }

    private static ByteBuffer nanos(long value) {
        ByteBuffer buffer = ByteBuffer.allocate(8).order(ByteOrder.nativeOrder());
        buffer.putLong(value);
        buffer.flip();
        return buffer;
    }
}
