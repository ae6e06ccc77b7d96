package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.projection.MediaProjection;
import android.util.Log;
import android.view.Surface;

import app.cylenor.android.host.HostService;

import kotlin.collections.EmptyList;

/**
 * Work posted to a handler thread, chosen by kind:
 * 2 - the MediaProjection of a HostService stopped (user or system ended the capture): sharing
 *     stops, unless the service has moved on to another projection since;
 * 6 - a VideoDecoder gets a new output surface (or none): the codec bound to the old one is
 *     released, and the next key frame builds one for the new surface;
 * 7 - a received video frame for a VideoDecoder: a codec is (re)built when there is none, the
 *     codec or size changed, or a reset is pending (only a key frame can start one), then the frame
 *     is queued and the input drained.
 */
public final class MessageTask implements Runnable {
    public final Object target;
    public final Object argument;
    public final byte kind;

    public MessageTask(Object target, Object argument, byte kind) {
        this.target = target;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 2: {
                HostService service = (HostService) target;
                if (service.projection == argument) {
                    Log.i("cylenor", "media projection stopped");
                    service.stopSharing(null);
                }
                return;
            }
            case 6: {
                VideoDecoder decoder = (VideoDecoder) target;
                Surface surface = (Surface) argument;
                if (decoder.surface == surface) {
                    return;
                }
                decoder.releaseCodec();
                decoder.surface = surface;
                decoder.needsReset = true;
                decoder.reportStatus(true);
                return;
            }
            case 7:
                queueFrame((VideoDecoder) target, (FrameEntry) argument);
                return;
            default:
                throw new IllegalArgumentException("unknown message kind " + kind);
        }
    }

    private static void queueFrame(VideoDecoder decoder, FrameEntry frame) {
        Surface surface = decoder.surface;
        if (surface == null) {
            // Nothing to show it on: the frame is dropped (release acknowledges it).
            frame.release();
            return;
        }
        MediaCodec current = decoder.codec;
        boolean changed = current == null || decoder.needsReset;
        if (!changed) {
            try {
                MediaFormat format = current.getInputFormat();
                changed = !frame.track.mimeType.equals(format.getString(MediaFormat.KEY_MIME))
                        || format.getInteger(MediaFormat.KEY_WIDTH) != frame.width
                        || format.getInteger(MediaFormat.KEY_HEIGHT) != frame.height;
            } catch (RuntimeException e) {
                changed = true;
            }
        }
        if (changed) {
            if (!frame.isKeyframe) {
                // A decoder can only start on a key frame; the host sends one on request.
                frame.release();
                decoder.needsReset = true;
                return;
            }
            decoder.releaseCodec();
            MediaCodec codec = null;
            try {
                codec = MediaCodec.createDecoderByType(frame.track.mimeType);
                codec.setCallback(new DecoderCallback(decoder, codec), decoder.decodeHandler);
                codec.configure(VideoDecoder.createFormat(frame, EmptyList.INSTANCE), surface, null, 0);
                decoder.codec = codec;
                codec.start();
            } catch (Exception e) {
                Log.w("cylenor", "can't start a " + frame.track.mimeType + " decoder: " + e);
                if (codec != null && decoder.codec != codec) {
                    codec.release();
                }
                frame.release();
                decoder.fail("decoder: " + e);
                return;
            }
            decoder.needsReset = false;
            decoder.renderer = new DecoderSession(frame.track, codec.getName(), true, 0.0f);
            decoder.surfaceBinding.transform(decoder.renderer);
            decoder.reportStatus(true);
        }
        decoder.pendingFrames.addLast(frame);
        decoder.queuedBytes += frame.byteCount;
        decoder.drainInput();
    }
}
