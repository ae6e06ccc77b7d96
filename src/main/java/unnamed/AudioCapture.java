/*
 * Records the device's playback audio for media, game and unknown usages through a MediaProjection
 * as 16-bit stereo PCM at 48 kHz. It encodes each non-silent 20 ms frame to Opus with MediaCodec
 * and passes each encoded packet, with its timestamp, to Native.hostAudio. The constructor marks
 * the capture as running and starts a named worker thread. runCapture builds the recorder and the
 * encoder, reports success or an encoder failure through the status callback, then loops over
 * whole frames until running is cleared. It stops and releases both the recorder and the encoder
 * on every exit from the loop.
 */
package unnamed;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioPlaybackCaptureConfiguration;
import android.media.AudioRecord;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.projection.MediaProjection;
import android.util.Log;

import app.cylenor.android.core.Native;

import java.nio.ByteBuffer;

/** Captures stereo playback audio through a media projection, encodes it with the platform Opus
    encoder and hands each encoded packet to the native host. */
public final class AudioCapture {

    /**
     * The frame size follows from these values: 960 samples per channel × 2 channels × 2 bytes
     * gives 3840.
     */
    private static final int SAMPLE_RATE = 48000;
    private static final int CHANNELS = 2;
    private static final int BITRATE = 96000;
    /** 20 ms of 16-bit stereo PCM at 48 kHz. */
    private static final int FRAME_BYTES = 3840;

    public final MediaProjection  projection;
    public final Context          context;
    public final HandleSource     clock;
    public final CaptureStatusListener callback;
    /**
     * Volatile so that a write from another thread is seen by both loops in runCapture; the inner
     * read loop also checks it, so clearing it abandons a partly filled frame.
     */
    public volatile boolean       running;
    public final Thread           thread;

    /** {@code clock} supplies the native host handle; it is polled for every encoded packet. */
    public AudioCapture(Context context, MediaProjection projection, HandleSource clock, CaptureStatusListener callback) {
        this.context = context;
        this.projection = projection;
        this.clock = clock;
        this.callback = callback;
        // Set before the thread starts, so the capture loop sees true when it first checks the
        // flag.
        this.running = true;
        (this.thread = new Thread(new TaskRunnable(this, (byte) 5), "cylenor-audio-capture"))
            .start();
    }

    public final void runCapture() {
        AudioPlaybackCaptureConfiguration cfg = new AudioPlaybackCaptureConfiguration.Builder(projection)
            .addMatchingUsage(AudioAttributes.USAGE_MEDIA)
            .addMatchingUsage(AudioAttributes.USAGE_GAME)
            .addMatchingUsage(AudioAttributes.USAGE_UNKNOWN)
            .build();
        AudioFormat fmt = new AudioFormat.Builder()
            .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
            .setSampleRate(SAMPLE_RATE)
            .setChannelMask(AudioFormat.CHANNEL_IN_STEREO)
            .build();
        int minBuf = AudioRecord.getMinBufferSize(
            SAMPLE_RATE, AudioFormat.CHANNEL_IN_STEREO, AudioFormat.ENCODING_PCM_16BIT);
        // The buffer holds at least 8 frames (3840 × 8 = 30720 bytes, 160 ms), or the platform
        // minimum if that is larger.
        AudioRecord rec = new AudioRecord.Builder()
            .setAudioFormat(fmt)
            .setBufferSizeInBytes(Math.max(minBuf, FRAME_BYTES * 8))
            .setAudioPlaybackCaptureConfig(cfg)
            .build();

        MediaCodec enc;
        try {
            enc = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_AUDIO_OPUS);
            MediaFormat f = MediaFormat.createAudioFormat(
                MediaFormat.MIMETYPE_AUDIO_OPUS, SAMPLE_RATE, CHANNELS);
            f.setInteger(MediaFormat.KEY_BIT_RATE, BITRATE);
            enc.configure(f, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            enc.start();
        } catch (Exception e) {
            rec.release();
            callback.onStatus("this phone has no Opus encoder: " + e);
            return;
        }

        try {
            rec.startRecording();
            // A null status signals a successful start; an error status always carries a message.
            callback.onStatus(null);
            Log.i("cylenor", "audio capture started");

            byte[] pcm = new byte[FRAME_BYTES];
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            while (running) {
                int got = 0;
                // read may return fewer bytes than asked, so the loop keeps filling at offset got
                // until a full 3840-byte frame is collected.
                while (got < FRAME_BYTES && running) {
                    int n = rec.read(pcm, got, FRAME_BYTES - got);
                    // A negative read is an error code; the exception leaves the method only after
                    // the finally block has released both objects.
                    if (n < 0) throw new IllegalStateException("AudioRecord.read: " + n);
                    got += n;
                }
                if (!running) break;

                // Capture time of the frame's first sample, in µs.
                long pts = System.nanoTime() / 1000L - 20000L;

                // Frames whose samples all lie within ±3 count as silence and are not encoded.
                boolean silent = true;
                for (int i = 0; i < pcm.length; i += 2) {
                    // Rebuilds each little-endian sample: the low byte is masked and the high byte
                    // is sign-extended by the shift. Bytes 0xFC, 0xFF give -4, and |-4| > 3, so
                    // that frame is not silent.
                    if (Math.abs((int) (short) ((pcm[i] & 0xff) | (pcm[i + 1] << 8))) > 3) { silent = false; break; }
                }
                if (!silent) {
                    // Waits up to 10 ms (10_000 µs) for a free input buffer; if none is available,
                    // this frame is dropped, though pending output is still drained below.
                    int inIdx = enc.dequeueInputBuffer(10_000);
                    if (inIdx >= 0) {
                        ByteBuffer in = enc.getInputBuffer(inIdx);
                        in.clear();
                        in.put(pcm);
                        enc.queueInputBuffer(inIdx, 0, FRAME_BYTES, pts, 0);
                    }
                }

                int outIdx;
                // A timeout of 0 drains every ready packet without blocking; any negative status
                // ends the drain for this frame.
                while ((outIdx = enc.dequeueOutputBuffer(info, 0)) >= 0) {
                    ByteBuffer out = enc.getOutputBuffer(outIdx);
                    // The handle is read for each packet, so a handle of 0 makes the packet be
                    // discarded while the output buffer is still returned.
                    long host = ((Number) clock.getValue()).longValue();
                    // Codec-config buffers and empty buffers are never forwarded; only encoded
                    // audio payloads reach the host.
                    if (out != null && info.size > 0 && host != 0
                            && (info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0) {
                        Native.hostAudio(host, out, info.offset, info.size, info.presentationTimeUs);
                    }
                    // Every dequeued index must be released, whether or not it was forwarded, or
                    // the encoder would run out of output buffers.
                    enc.releaseOutputBuffer(outIdx, false);
                }
            }
        } finally {
            try {
                rec.stop();
            } catch (Throwable ignored) {
                // stop() may fail when recording never started; release() below still runs.
            }
            rec.release();
            try {
                enc.stop();
            } catch (Throwable ignored) {
                // A failing stop() must not skip release() below.
            }
            enc.release();
            Log.i("cylenor", "audio capture stopped");
        }
    }
}
