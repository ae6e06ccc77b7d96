/*
 * Plays decoded audio. The constructor starts a dedicated "cylenor-audio" thread running a
 * TaskRunnable over this player, with a pending-packet queue bounded at 32 and a volatile running
 * flag. createAudioTrack builds a 48 kHz, stereo, 16-bit AudioTrack. drainOpusOutput pulls decoded
 * PCM from an Opus MediaCodec and pairs each output buffer with the oldest queued input packet. It
 * then passes the samples and adjusted timestamps to a SampleSink.
 */
package unnamed;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Build;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.concurrent.LinkedBlockingQueue;

public final class AudioPlayer {
    public final FrameScheduler config;
    public final long baseTimestamp;
    public final AudioOutput output;
    public final LinkedBlockingQueue pendingPackets;
    /**
     * Clearing this flag stops drainOpusOutput at its next iteration. It is volatile so another
     * thread's write is seen.
     */
    public volatile boolean running;
    public final Thread thread;

    public AudioPlayer(FrameScheduler config, long baseTimestamp, AudioOutput output) {
        config.getClass();
        this.config = config;
        this.baseTimestamp = baseTimestamp;
        this.output = output;
        this.pendingPackets = new LinkedBlockingQueue(32);
        this.running = true;
        Thread thread = new Thread(new TaskRunnable(this, (byte) 6), "cylenor-audio");
        thread.start();
        this.thread = thread;
    }

    public static AudioTrack createAudioTrack() {
        // A result of zero or less means the configuration is unsupported, and it is reported
        // through Environment2.fail.
        int minBufferSize = AudioTrack.getMinBufferSize(48000, AudioFormat.CHANNEL_OUT_STEREO, AudioFormat.ENCODING_PCM_16BIT);
        if (minBufferSize > 0) {
            // Doubles the minimum buffer size but never goes below 7680 bytes, which is 1920
            // stereo 16-bit frames, or 40 ms at 48 kHz. For example, a minimum of 3000 gives 7680,
            // while a minimum of 5000 gives 10000.
            int max = Math.max(minBufferSize << 1, 7680);
            AudioTrack.Builder builder = new AudioTrack.Builder()
                    .setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).setContentType(AudioAttributes.CONTENT_TYPE_MOVIE).build())
                    .setAudioFormat(new AudioFormat.Builder().setEncoding(AudioFormat.ENCODING_PCM_16BIT).setSampleRate(48000).setChannelMask(AudioFormat.CHANNEL_OUT_STEREO).build())
                    .setBufferSizeInBytes(max)
                    .setTransferMode(AudioTrack.MODE_STREAM);
            builder.getClass();
            // The low-latency option is applied only on API 26 and above.
            if (Build.VERSION.SDK_INT >= 26) {
                AudioCompat.applyLowLatency(builder);
            }
            AudioTrack track = builder.build();
            // Any state but initialized is reported as an initialization failure.
            if (track.getState() == AudioTrack.STATE_INITIALIZED) {
                return track;
            }
            track.release();
            Environment2.check("AudioTrack initialization failed");
            return null;
        }
        Environment2.fail(MathUtils.appendInt("AudioTrack.getMinBufferSize: ", minBufferSize));
        return null;
    }

    /**
     * Polls with a zero timeout, so it returns as soon as no output is ready or when running is
     * cleared. The holder parameters carry the codec, a reusable PCM array and the time of the
     * last output across calls.
     */
    public static final void drainOpusOutput(AudioPlayer audioPlayer, MutableRef codecHolder, MediaCodec.BufferInfo bufferInfo, FrameQueue frameQueue, MutableRef pcmHolder, SampleSink sampleSink, LongRef timingHolder) {
        while (audioPlayer.running) {
            int bufferIndex = ((MediaCodec) codecHolder.value).dequeueOutputBuffer(bufferInfo, 0L);
            // -2 is MediaCodec.INFO_OUTPUT_FORMAT_CHANGED. The new format must be 48 kHz stereo,
            // and when pcm-encoding is present it must be 16-bit; otherwise draining stops.
            if (bufferIndex == -2) {
                MediaFormat outputFormat = ((MediaCodec) codecHolder.value).getOutputFormat();
                outputFormat.getClass();
                if (outputFormat.getInteger("sample-rate") == 48000 && outputFormat.getInteger("channel-count") == 2) {
                    if (outputFormat.containsKey("pcm-encoding") && outputFormat.getInteger("pcm-encoding") != 2) {
                        Environment2.check("Check failed.");
                        return;
                    }
                    continue;
                }
                Environment2.checkWithValue(outputFormat, "unexpected Opus output format: ");
                return;
            }
            if (bufferIndex < 0) {
                return;
            }
            // The buffer is released in finally, without rendering, so a thrown exception never
            // keeps a codec output buffer.
            try {
                // Empty buffers and codec-config buffers (flag 2) consume no input packet, which
                // keeps the packet queue aligned with real audio output.
                if (bufferInfo.size != 0 && (bufferInfo.flags & 2) == 0) {
                    Object first = frameQueue.isEmpty() ? null : frameQueue.removeFirst();
                    AudioPacket inputPacket = (AudioPacket) first;
                    if (inputPacket == null) {
                        throw new IllegalStateException("Opus output without an input packet");
                    }
                    ByteBuffer outputBuffer = ((MediaCodec) codecHolder.value).getOutputBuffer(bufferIndex);
                    if (outputBuffer == null) {
                        throw new IllegalStateException("no Opus output buffer");
                    }
                    int size = bufferInfo.size;
                    // A stereo 16-bit frame is 4 bytes, so only sizes divisible by 4 are accepted.
                    // sampleCount counts shorts, two per frame.
                    if (size % 4 != 0) {
                        throw new IllegalStateException(("unaligned Opus PCM: " + size).toString());
                    }
                    int sampleCount = size / 2;
                    // The PCM array only grows and is otherwise reused, so it may be longer than
                    // sampleCount.
                    if (((short[]) pcmHolder.value).length < sampleCount) {
                        pcmHolder.value = new short[sampleCount];
                    }
                    outputBuffer.position(bufferInfo.offset);
                    outputBuffer.limit(bufferInfo.offset + bufferInfo.size);
                    outputBuffer.order(ByteOrder.nativeOrder()).asShortBuffer().get((short[]) pcmHolder.value, 0, sampleCount);
                    // Frames missing from a full 960-frame packet shift its timestamp forward
                    int missingFrames = 960 - (sampleCount / 2);
                    if (missingFrames < 0) {
                        missingFrames = 0;
                    }
                    // For example, a 1920-byte buffer gives 960 shorts, or 480 frames. That leaves
                    // 480 missing frames, which adds 480 * 1000000 / 48000 = 10000 to the
                    // timestamp. timeNanos is passed on as milliseconds.
                    sampleSink.write((short[]) pcmHolder.value, sampleCount, inputPacket.discontinuity,
                            inputPacket.timestamp + missingFrames * 1000000L / 48000L, inputPacket.timeNanos / 1000000.0d);
                    timingHolder.value = System.nanoTime();
                }
            } finally {
                ((MediaCodec) codecHolder.value).releaseOutputBuffer(bufferIndex, false);
            }
        }
    }
}
