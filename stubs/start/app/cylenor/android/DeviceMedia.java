/*
 * Stand-in for the phone's media hardware (part of the start): its display compositor, its
 * decoders and its speaker, which Robolectric leaves out.
 * - Display: a SurfaceView attached to a window gets a surface, as on a device (surfaceCreated,
 *   then surfaceChanged with the view's size), and loses it when detached (surfaceDestroyed).
 * - install(): MediaCodec decoders. Video (H.264, HEVC, AV1) takes access units of up to 2 MB, as
 *   hardware decoders do, and puts each out as the decoded picture (nothing is drawn; pictures
 *   counts them); Opus turns each packet into one 20 ms frame of 48 kHz stereo 16-bit PCM, a
 *   steady quiet level standing for the sound (the packet is not decoded).
 * - Speaker: an AudioTrack takes 16-bit samples at the pace of playback (a blocking write waits as
 *   long as the samples play); soundPlayed counts the samples (per channel) that are not silence.
 */
package app.cylenor.android;

import android.graphics.SurfaceTexture;
import android.media.AudioTrack;
import android.media.MediaFormat;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaCodec.CodecConfig;
import org.robolectric.shadows.ShadowSurfaceView;

public final class DeviceMedia {
    private static final int VIDEO_BUFFER = 2 << 20;
    private static final int OPUS_FRAME_BYTES = 960 * 2 * 2;
    /** Pictures the video decoders have put out. */
    public static final AtomicInteger pictures = new AtomicInteger();
    /** Samples (one per channel) of sound, not silence, that the speaker has played. */
    public static final AtomicLong soundPlayed = new AtomicLong();

    private DeviceMedia() {
    }

    /** Registers the decoders with Robolectric's MediaCodec; call once per run or test. */
    public static void install() {
        for (String mime : new String[] {MediaFormat.MIMETYPE_VIDEO_AVC, MediaFormat.MIMETYPE_VIDEO_HEVC, MediaFormat.MIMETYPE_VIDEO_AV1}) {
            ShadowMediaCodec.addDecoder(mime, new CodecConfig(VIDEO_BUFFER, VIDEO_BUFFER, (in, out) -> {
                out.put(in);
                pictures.incrementAndGet();
            }));
        }
        ShadowMediaCodec.addDecoder(MediaFormat.MIMETYPE_AUDIO_OPUS, new CodecConfig(4096, OPUS_FRAME_BYTES, (in, out) -> {
            in.position(in.limit());
            while (out.position() < OPUS_FRAME_BYTES) {
                out.putShort((short) 0x0100);
            }
        }));
    }

    /** The display: an attached SurfaceView has a surface. */
    @Implements(SurfaceView.class)
    public static class Display extends ShadowSurfaceView {
        @RealObject private SurfaceView view;
        private final Holder holder = new Holder();

        /** The view's holder, whose surface exists while the view is attached. */
        public static final class Holder extends FakeSurfaceHolder {
            Surface surface;

            @Override
            public Surface getSurface() {
                return surface;
            }
        }

        @Implementation
        @Override
        protected SurfaceHolder getHolder() {
            return holder;
        }

        @Implementation
        @Override
        protected void onAttachedToWindow() {
            view.post(() -> {
                if (holder.surface == null && view.isAttachedToWindow()) {
                    holder.surface = new Surface(new SurfaceTexture(false));
                    for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
                        callback.surfaceCreated(holder);
                        callback.surfaceChanged(holder, holder.getRequestedFormat(), Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1));
                    }
                }
            });
        }

        @Implementation
        protected void onDetachedFromWindow() {
            if (holder.surface != null) {
                for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
                    callback.surfaceDestroyed(holder);
                }
                holder.surface.release();
                holder.surface = null;
            }
        }
    }

    /** The speaker: 16-bit samples play in real time. */
    @Implements(AudioTrack.class)
    public static class Speaker extends ShadowAudioTrack {
        @RealObject private AudioTrack track;

        @Implementation
        protected int native_write_short(short[] data, int offset, int size, int format, boolean blocking) throws InterruptedException {
            if (blocking) {
                Thread.sleep(size * 1000L / track.getChannelCount() / track.getSampleRate());
            }
            long sound = 0;
            for (int i = offset; i < offset + size; i++) {
                sound += data[i] != 0 ? 1 : 0;
            }
            soundPlayed.addAndGet(sound / track.getChannelCount());
            return size;
        }
    }
}
