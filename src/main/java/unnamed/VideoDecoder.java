/*
 * Feeds compressed video frames into a MediaCodec decoder from a dedicated handler thread. Frames
 * wait in pendingFrames and free input-buffer indices in freeInputBuffers. drainInput pairs them
 * in order while both are non-empty, fewer than 12 frames are in flight and the head frame is due;
 * otherwise it returns or reposts drainTask. inFlightTimes maps each queued presentation time to
 * its queue time. A queueing failure goes through fail, which tears the codec down and drops
 * pending frames.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.util.Log;
import android.view.Surface;

import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class VideoDecoder {

    public final Handler decodeHandler;
    public final HandlerThread decodeThread;
    public Surface surface;
    public boolean needsReset;

    public final FrameScheduler timeline;
    public final SessionLoopTask listener;
    public final kotlin.jvm.functions.Function1 errorSink;

    public final TernaryFunction sink;
    public final Transform surfaceBinding;
    public final FrameQueue pendingFrames;
    public final FrameQueue freeInputBuffers;
    public final LinkedHashMap inFlightTimes;
    public long queuedBytes;

    public final DrainTask drainTask;

    public MediaCodec codec;

    public CentroidSpan outputSink;
    public DecoderSession renderer;
    public long ptsOffset;
    public boolean flushing;
    public long lastStatusTime;
    public long firstFrameTime;

    public VideoDecoder(FrameScheduler timeline, SessionLoopTask listener, Combiner sink, ShareMessageHandler surfaceBinding) {
        ValueMapper errorSinkMapper = new ValueMapper((byte) 29);

        this.timeline = timeline;
        this.listener = listener;
        this.errorSink = errorSinkMapper;
        this.sink = sink;
        this.surfaceBinding = surfaceBinding;
        this.decodeThread = new HandlerThread("cylenor-decode");
        this.decodeThread.start();
        // getLooper is called after start because a thread that has not started has no looper to
        // return.
        this.decodeHandler = new Handler(this.decodeThread.getLooper());
        this.pendingFrames = new FrameQueue();
        this.freeInputBuffers = new FrameQueue();
        this.needsReset = true;
        this.inFlightTimes = new LinkedHashMap();
        this.drainTask = new DrainTask(this, (byte) 3);
    }

    public static final MediaFormat createFormat(FrameEntry e, List list) {
        String mimeType = e.track.mimeType;
        char width = e.width;
        char height = e.height;
        MediaFormat format = MediaFormat.createVideoFormat(mimeType, width, height);
        // The input-size limit is the larger of a 4:2:0 frame (width*height*3/2) and twice this
        // frame's bytes. For 1280x720 that is 1382400, which beats 2*50000 = 100000.
        int rowBytes = width * height * 3 / 2;
        int flatBytes = e.byteCount << 1;
        format.setInteger("max-input-size", rowBytes < flatBytes ? flatBytes : rowBytes);
        format.setInteger("color-standard", 1);
        format.setInteger("color-range", 2);
        format.setInteger("color-transfer", 3);
        int i = 0;
        // Each list entry becomes codec-specific data under a key built from "csd-" and its
        // position, in list order. The negative check guards the counter against int overflow.
        for (Object item : list) {
            int index = i + 1;
            if (i < 0) {
                ArrayUtil.throwIndexOverflow();
                throw null;
            }
            byte[] bytes = (byte[]) item;
            format.setByteBuffer(MathUtils.appendInt("csd-", i), ByteBuffer.wrap(bytes));
            i = index;
        }
        return format;
    }

    public final void reportStatus(boolean force) {
        long now = SystemClock.elapsedRealtime();
        // Status is reported at most once per 500 ms of elapsedRealtime unless forced.
        if (force || now - this.lastStatusTime > 500) {
            this.lastStatusTime = now;
            this.listener.getValue();
        }
    }

    public final void fail(String message) {
        this.releaseCodec();
        // Each pending frame is released before the queue is cleared, and the status report is
        // forced past the throttle.
        FrameQueue queue = this.pendingFrames;
        Iterator iterator = queue.iterator();
        while (iterator.hasNext()) {
            ((FrameEntry) iterator.next()).release();
        }
        queue.clear();
        this.needsReset = true;
        this.errorSink.invoke(message);
        this.reportStatus(true);
    }

    public final void drainInput() {
        FrameQueue queue;
        FrameQueue freeQueue;
        LinkedHashMap map;
        long bufferSizeBytes;
        FrameEntry frameEntry;
        int bufferIndex;
        // Cancelling first keeps at most one drainTask queued, since this call reposts it when it
        // must wait.
        this.decodeHandler.removeCallbacks(this.drainTask);
        MediaCodec codec = this.codec;
        if (codec == null) return;

        while (true) {
            queue = this.pendingFrames;
            if (queue.isEmpty()) return;

            freeQueue = this.freeInputBuffers;
            if (freeQueue.isEmpty()) return;

            // no more than 12 frames are kept in flight in the codec
            map = this.inFlightTimes;
            if (map.size() >= 12) return;

            frameEntry = (FrameEntry) queue.first();
            long now = System.nanoTime();
            long due = frameEntry.dueTime;
            long pts = frameEntry.presentationTime;
            long offset = this.ptsOffset;
            long scheduledTime = this.timeline.scheduledTime(pts, now, offset);

            // The deadline, in nanoseconds, is the earlier of the frame's dueTime and the
            // scheduler's time. A head frame 35 ms away reposts in 20 ms; one 5.5 ms away reposts
            // in 5 ms.
            bufferSizeBytes = Math.min(due, scheduledTime);
            // frames due more than a millisecond ahead are retried later, waiting at most 20 ms
            if (bufferSizeBytes - now > 1000000L) {
                long msDelay = (bufferSizeBytes - now) / 1000000L;
                this.decodeHandler.postDelayed(drainTask, msDelay > 20 ? 20 : msDelay);
                return;
            }

            // The frame is removed only once it will be queued, so a deferred frame stays at the
            // head.
            frameEntry = (FrameEntry) queue.removeFirst();

            this.queuedBytes -= frameEntry.byteCount;
            bufferIndex = ((Number) freeQueue.removeFirst()).intValue();

            try {
                ByteBuffer buf = codec.getInputBuffer(bufferIndex);
                if (buf == null) {
                    throw new IllegalStateException("no input buffer");
                }
                // clear resets the position so the copy starts at the buffer's start. A frame
                // larger than the buffer aborts through fail.
                buf.clear();
                int capacity = buf.capacity();
                int byteCount = frameEntry.byteCount;

                if (capacity < byteCount) {
                    throw new IllegalStateException(
                            "frame of " + byteCount + " bytes doesn't fit the "
                                    + buf.capacity() + " byte input buffer"
                    );
                }

                buf.put(frameEntry.data, frameEntry.offset, byteCount);
                // The queue time is keyed by presentation time, so a repeated presentation time
                // overwrites the earlier entry. Keyframes are flagged 1 and other frames 0.
                this.inFlightTimes.put(frameEntry.presentationTime, System.nanoTime());
                codec.queueInputBuffer(
                        bufferIndex,
                        0,
                        frameEntry.byteCount,
                        frameEntry.presentationTime,
                        frameEntry.isKeyframe ? 1 : 0
                );
            } catch (Exception e) {
                // Any failure releases the frame, tears the codec down through fail and ends the
                // loop.
                Log.w("cylenor", "can't queue a frame: " + e);
                frameEntry.release();
                this.fail("queue: " + e);
                return;
            }

            // The frame's bytes now sit in the codec buffer, so it is released before the next
            // one.
            frameEntry.release();
        }
    }

    public final void releaseCodec() {
        // Counters and the renderer binding are reset even without a codec, and surfaceBinding
        // gets null only if a renderer was set.
        this.decodeHandler.removeCallbacks(this.drainTask);
        this.queuedBytes = 0L;
        this.inFlightTimes.clear();
        this.ptsOffset = 0L;
        DecoderSession decoderSession2 = this.renderer;
        if (decoderSession2 != null) {
            this.renderer = null;
            this.surfaceBinding.transform(null);
        }
        MediaCodec decoder = this.codec;
        if (decoder != null) {
            // The field is cleared before stopping so later calls see no codec, and the stale
            // buffer indices are dropped. stop and release are guarded separately, so release
            // still runs if stop throws.
            this.codec = null;
            this.outputSink = null;
            this.freeInputBuffers.clear();
            try {
                decoder.stop();
            } catch (Throwable ignored) {
            }
            try {
                decoder.release();
            } catch (Throwable ignored) {
            }
        }
    }

    public static final Logger LOG_PRIMARY = new Logger(new CodecSupplier((byte) 8));
    public static final Logger LOG_SECONDARY = new Logger(new CodecSupplier((byte) 9));
    public static final Logger LOG_TERTIARY = new Logger(new CodecSupplier((byte) 10));
    /** Every codec this device has (CodecSupplier 8), which the decoder lists above are picked from. */
    public static final LazyValue supportedCodecs = new LazyValue(new CodecSupplier((byte) 8));
}
