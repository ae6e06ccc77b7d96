/*
 * Stand-in for the phone's media hardware (part of the start): its display compositor, its
 * decoders and its speaker, which Robolectric leaves out.
 * - Display: a SurfaceView attached to a window gets a surface, as on a device (surfaceCreated,
 *   then surfaceChanged with the view's size), and loses it when detached (surfaceDestroyed).
 * - install(): the phone's codec list (MediaCodecList): a hardware decoder and encoder for each
 *   video type (H.264, HEVC, AV1; the encoders are ShadowVideoEncoder's) and the software Opus
 *   decoder and encoder, each made by its type or its listed name alike. A video decoder takes
 *   access units of up to 2 MB, as hardware decoders do, and puts each out as the decoded picture
 *   (nothing is drawn; pictures counts them; the start prints "display shows decoded video" at
 *   the first, and again when the video type changes); Opus turns each packet into one 20 ms frame of 48 kHz stereo 16-bit PCM, a
 *   steady quiet level standing for the sound (the packet is not decoded). The Opus encoder turns
 *   each 20 ms frame of PCM into one packet of the size 96 kbit/s gives (the frame is not encoded).
 * - Speaker: an AudioTrack takes 16-bit samples at the pace of playback (a blocking write waits as
 *   long as the samples play); soundPlayed counts the samples (per channel) that are not silence;
 *   when a track starts to play sound after silence, the start prints "speaker plays sound".
 * - AudioPolicies: the system's audio policy service registers every policy (a playback capture's
 *   mix), and install() makes a recorder of such a mix (the remote submix) record what the phone
 *   is playing: a steady quiet 440 Hz tone, at the pace of real time.
 */
package app.cylenor.android;

import android.graphics.SurfaceTexture;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.media.MediaCodecInfo.CodecCapabilities;
import android.media.MediaCodecInfo.CodecProfileLevel;
import android.media.MediaFormat;
import android.media.MediaRecorder;
import android.media.audiopolicy.AudioPolicy;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.MediaCodecInfoBuilder.CodecCapabilitiesBuilder;
import org.robolectric.shadows.ShadowAudioManager;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaCodec.CodecConfig;
import org.robolectric.shadows.ShadowMediaCodecList;
import org.robolectric.shadows.ShadowSurfaceView;

public final class DeviceMedia {
    private static final int VIDEO_BUFFER = 2 << 20;
    private static final int OPUS_FRAME_BYTES = 960 * 2 * 2;
    private static final int OPUS_PACKET_BYTES = 96000 / 8 / 50;
    /** Pictures the video decoders have put out. */
    public static final AtomicInteger pictures = new AtomicInteger();
    /** Samples (one per channel) of sound, not silence, that the speaker has played. */
    public static final AtomicLong soundPlayed = new AtomicLong();
    /** The video type the display last showed decoded pictures of. */
    private static volatile String showing;

    private DeviceMedia() {
    }

    /** Lists the phone's codecs, registers the decoders and the Opus encoder with Robolectric's MediaCodec, and the playback capture's recording; call once per run or test. */
    public static void install() {
        showing = null;
        String[] videoTypes = {MediaFormat.MIMETYPE_VIDEO_AVC, MediaFormat.MIMETYPE_VIDEO_HEVC, MediaFormat.MIMETYPE_VIDEO_AV1};
        int[][] topLevels = {{CodecProfileLevel.AVCProfileHigh, CodecProfileLevel.AVCLevel62},
            {CodecProfileLevel.HEVCProfileMain, CodecProfileLevel.HEVCMainTierLevel62}, {CodecProfileLevel.AV1ProfileMain8, CodecProfileLevel.AV1Level6}};
        for (int i = 0; i < videoTypes.length; i++) {
            CodecProfileLevel top = new CodecProfileLevel();
            top.profile = topLevels[i][0];
            top.level = topLevels[i][1];
            String type = videoTypes[i], name = "c2.phone." + type.substring(6);
            addDecoder(type, name + ".decoder", top, new CodecConfig(VIDEO_BUFFER, VIDEO_BUFFER, (in, out) -> {
                out.put(in);
                pictures.incrementAndGet();
                if (!type.equals(showing)) {
                    showing = type;
                    Screen.say("display shows decoded video");
                }
            }));
            list(type, name + ".encoder", true, top);
        }
        addDecoder(MediaFormat.MIMETYPE_AUDIO_OPUS, "c2.phone.opus.decoder", null, new CodecConfig(4096, OPUS_FRAME_BYTES, (in, out) -> {
            in.position(in.limit());
            while (out.position() < OPUS_FRAME_BYTES) {
                out.putShort((short) 0x0100);
            }
        }));
        CodecConfig opusEncoder = new CodecConfig(OPUS_FRAME_BYTES, OPUS_PACKET_BYTES, (in, out) -> {
            in.limit(Math.min(in.limit(), in.position() + OPUS_PACKET_BYTES));
            out.put(in);
        });
        ShadowMediaCodec.addEncoder(MediaFormat.MIMETYPE_AUDIO_OPUS, opusEncoder);
        ShadowMediaCodec.addEncoder(list(MediaFormat.MIMETYPE_AUDIO_OPUS, "c2.phone.opus.encoder", true, null), opusEncoder);
        ShadowAudioRecord.setSourceProvider(record -> record.getAudioSource() == MediaRecorder.AudioSource.REMOTE_SUBMIX
            ? CAPTURES.computeIfAbsent(record, PlaybackCapture::new) : new ShadowAudioRecord.AudioRecordSource() { });
    }

    /** A decoder made by its type or its listed name. */
    private static void addDecoder(String type, String name, CodecProfileLevel top, CodecConfig config) {
        ShadowMediaCodec.addDecoder(type, config);
        ShadowMediaCodec.addDecoder(list(type, name, false, top), config);
    }

    /** Lists a codec of the type in the codec list: video ones (given their top profile and level) are hardware, up to 8192x8192. */
    private static String list(String type, String name, boolean encoder, CodecProfileLevel top) {
        boolean video = top != null;
        CodecCapabilitiesBuilder capabilities = CodecCapabilitiesBuilder.newBuilder().setIsEncoder(encoder)
            .setProfileLevels(video ? new CodecProfileLevel[] {top} : new CodecProfileLevel[0]);
        if (video) {
            capabilities.setMediaFormat(MediaFormat.createVideoFormat(type, 8192, 8192)).setColorFormats(new int[] {
                CodecCapabilities.COLOR_FormatSurface, CodecCapabilities.COLOR_FormatYUV420Flexible});
        } else {
            capabilities.setMediaFormat(MediaFormat.createAudioFormat(type, 48000, 2));
        }
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName(name).setIsEncoder(encoder)
            .setIsHardwareAccelerated(video).setIsSoftwareOnly(!video).setCapabilities(capabilities.build()).build());
        return name;
    }

    private static final Map<AudioRecord, PlaybackCapture> CAPTURES = Collections.synchronizedMap(new WeakHashMap<>());

    /** What a recorder of the phone's playback hears: a quiet 440 Hz tone, read at the pace of real time. */
    private static final class PlaybackCapture implements ShadowAudioRecord.AudioRecordSource {
        private final AudioRecord record;
        private long sample;

        PlaybackCapture(AudioRecord record) {
            this.record = record;
        }

        @Override
        public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
            int channels = record.getChannelCount(), frames = size / 2 / channels;
            for (int f = 0; f < frames; f++, sample++) {
                short level = (short) (1000 * Math.sin(2 * Math.PI * 440 * sample / record.getSampleRate()));
                for (int c = 0; c < channels; c++) {
                    data[offset++] = (byte) level;
                    data[offset++] = (byte) (level >> 8);
                }
            }
            try {
                Thread.sleep(frames * 1000L / record.getSampleRate());
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            return frames * 2 * channels;
        }
    }

    /** The audio policy service: every policy registers, so a playback capture gets its recorder. */
    @Implements(android.media.AudioManager.class)
    public static class AudioPolicies extends ShadowAudioManager {
        @Implementation
        protected static int registerAudioPolicyStatic(AudioPolicy policy) {
            policy.setRegistration("addr=" + System.identityHashCode(policy));
            return 0;
        }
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
        private boolean sounding;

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
            if (sound > 0 && !sounding) {
                Screen.say("speaker plays sound");
            }
            sounding = sound > 0;
            return size;
        }
    }
}
