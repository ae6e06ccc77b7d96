/*
 * Routes MediaCodec asynchronous callbacks into the owning VideoDecoder. Free input buffer indices
 * are queued on the decoder, and drainInput is called to feed them. Output buffers are released
 * either at a scheduled render time or at once, and each release calls drainInput again. Callbacks
 * from a codec other than the decoder's current one are ignored, and codec errors or release
 * failures end the decoder through fail.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.SystemClock;
import android.util.Log;

public final class DecoderCallback extends MediaCodec.Callback {
    public final VideoDecoder owner;

    public DecoderCallback(VideoDecoder videoDecoder, MediaCodec mediaCodec) {
        this.owner = videoDecoder;
    }

    @Override
    public final void onError(MediaCodec mediaCodec, MediaCodec.CodecException codecException) {
        // The getClass calls act as null checks that throw on a null argument.
        mediaCodec.getClass();
        codecException.getClass();
        VideoDecoder videoDecoder = this.owner;
        if (mediaCodec != videoDecoder.codec) {
            return;
        }
        Log.w("screenlink", "decoder error: " + codecException.getDiagnosticInfo());
        videoDecoder.fail("decoder error " + codecException.getDiagnosticInfo());
    }

    @Override
    public final void onInputBufferAvailable(MediaCodec mediaCodec, int i) {
        mediaCodec.getClass();
        VideoDecoder videoDecoder = this.owner;
        if (mediaCodec != videoDecoder.codec) {
            return;
        }
        videoDecoder.freeInputBuffers.addLast(Integer.valueOf(i));
        videoDecoder.drainInput();
    }

    @Override
    public final void onOutputBufferAvailable(MediaCodec mediaCodec, int i, MediaCodec.BufferInfo bufferInfo) {
        mediaCodec.getClass();
        bufferInfo.getClass();
        VideoDecoder videoDecoder = this.owner;
        if (mediaCodec != videoDecoder.codec) {
            return;
        }
        try {
            long nanoTime = System.nanoTime();
            // Removing the entry keyed by presentation time measures submit-to-output latency once
            // per frame; a frame with no recorded submit time skips the latency update.
            Long submitTime = (Long) videoDecoder.inFlightTimes.remove(Long.valueOf(bufferInfo.presentationTimeUs));
            if (submitTime != null) {
                long latency = nanoTime - submitTime.longValue();
                long previous = videoDecoder.ptsOffset;
                VideoDecoder decoder = this.owner;
                // Latency is clamped to 0 to 500 ms, in nanoseconds. The first sample is taken as
                // is, and later ones move the average a tenth of the way: a 20 ms average with a
                // 40 ms sample gives 22 ms.
                videoDecoder.ptsOffset = previous != 0 ? ((AppUiUtils.clamp(latency, 0L, 500000000L) - previous) / 10) + previous : AppUiUtils.clamp(latency, 0L, 500000000L);
                DecoderSession decoderSession = decoder.renderer;
                long elapsedRealtime = SystemClock.elapsedRealtime();
                // A status copy carrying the average in milliseconds is published at most once
                // every 500 ms of elapsed realtime, and only while a renderer session exists.
                if (decoderSession != null && elapsedRealtime - decoder.lastStatusTime >= 500) {
                    decoder.lastStatusTime = elapsedRealtime;
                    decoder.surfaceBinding.transform(new DecoderSession(decoderSession.format, decoderSession.label, decoderSession.active, ((float) decoder.ptsOffset) / 1000000.0f));
                }
            }
            boolean render = true;
            // Timed release is used for frames that carry data or are not end of stream, and only
            // while the scheduler is enabled.
            if ((bufferInfo.size > 0 || (bufferInfo.flags & 4) == 0) && videoDecoder.timeline.enabled) {
                FrameScheduler frameScheduler = videoDecoder.timeline;
                long presentationTimeUs = bufferInfo.presentationTimeUs;
                synchronized (frameScheduler) {
                    Long offset = frameScheduler.offsetFor(nanoTime);
                    if (offset != null) {
                        // Presentation time in microseconds becomes nanoseconds and is shifted by
                        // the scheduler offset, then clamped to between now and 50 ms ahead, so a
                        // frame is never scheduled in the past or far into the future.
                        long target = offset.longValue() + (presentationTimeUs * 1000);
                        nanoTime = AppUiUtils.clamp(target, nanoTime, 50000000 + nanoTime);
                    }
                }
                mediaCodec.releaseOutputBuffer(i, nanoTime);
            } else {
                // An empty buffer with the end-of-stream flag, bit 4, is released without
                // rendering.
                if (bufferInfo.size <= 0 && (bufferInfo.flags & 4) != 0) {
                    render = false;
                }
                mediaCodec.releaseOutputBuffer(i, render);
            }
            this.owner.drainInput();
        } catch (Exception e) {
            Log.w("screenlink", "releaseOutputBuffer: " + e);
            this.owner.fail("render: " + e);
        }
    }

    @Override
    public final void onOutputFormatChanged(MediaCodec mediaCodec, MediaFormat mediaFormat) {
        mediaCodec.getClass();
        mediaFormat.getClass();
    }
}
