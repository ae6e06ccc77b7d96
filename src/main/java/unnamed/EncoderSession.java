package unnamed;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLDisplay;
import android.opengl.EGLExt;
import android.opengl.EGLSurface;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Surface;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * One running video encoder of the screen capturer, fixed to a codec, size, frame rate and
 * bitrate; the capturer builds a new one when any of them changes. Frames go in through the
 * encoder's input surface, drawn with the blit program; an encoder without surface input gets
 * each frame read back from GL and converted to YUV 4:2:0. A drain thread (TaskRunnable kind 16)
 * passes the output to Native.hostVideo with the handle connection currently holds. Everything but
 * the drain runs on the capture thread, which owns the EGL context.
 */
public final class EncoderSession {
    private static final int I_FRAME_INTERVAL_S = 10;

    public final ScreenCapturer connection;
    public final Codec videoCodec;
    public final int width;
    public final int height;
    public final int fps;
    public final int kbps;
    public final MediaCodec codec;
    /** Null when the encoder takes frames in byte buffers. */
    public final Surface inputSurface;
    public volatile boolean running;
    public final Thread drainThread;
    private final AppConfigStore egl;
    private final EGLSurface eglSurface;
    /** Byte-buffer mode: NV12 instead of I420, and the RGBA read-back buffer. */
    private final boolean semiPlanar;
    private final ByteBuffer rgba;

    public EncoderSession(ScreenCapturer connection, Codec videoCodec, String encoderName, int width, int height,
                          int fps, int kbps) throws IOException {
        this.connection = connection;
        this.videoCodec = videoCodec;
        this.width = width;
        this.height = height;
        this.fps = fps;
        this.kbps = kbps;
        this.egl = connection.egl;
        MediaCodec created = create(encoderName, videoCodec.mimeType);
        Surface surface = null;
        try {
            created.configure(format(MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface), null, null,
                    MediaCodec.CONFIGURE_FLAG_ENCODE);
            surface = created.createInputSurface();
        } catch (RuntimeException | LinkageError e) {
            Log.i("cylenor", "encoder " + created.getName() + " takes no surface input: " + e);
        }
        boolean planarChoice = false;
        if (surface == null) {
            // Start over with a fresh instance configured for YUV input buffers.
            created.release();
            created = create(encoderName, videoCodec.mimeType);
            int colorFormat = MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible;
            try {
                for (int supported : created.getCodecInfo().getCapabilitiesForType(videoCodec.mimeType).colorFormats) {
                    if (supported == MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar) {
                        colorFormat = supported;
                        planarChoice = true;
                        break;
                    }
                    if (supported == MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar
                            || supported == MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible) {
                        colorFormat = supported;
                        break;
                    }
                }
            } catch (RuntimeException e) {
                // Capabilities unknown: the flexible format is the one every encoder accepts.
            }
            created.configure(format(colorFormat), null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        }
        this.codec = created;
        this.inputSurface = surface;
        this.semiPlanar = planarChoice;
        if (surface != null) {
            EGLDisplay display = (EGLDisplay) egl.context;
            this.eglSurface = EGL14.eglCreateWindowSurface(display, (EGLConfig) egl.settingsState, surface,
                    new int[]{EGL14.EGL_NONE}, 0);
            if (eglSurface == null || eglSurface == EGL14.EGL_NO_SURFACE) {
                created.release();
                surface.release();
                throw new IllegalStateException("eglCreateWindowSurface failed: " + EGL14.eglGetError());
            }
            this.rgba = null;
        } else {
            this.eglSurface = null;
            this.rgba = ByteBuffer.allocateDirect(width * height * 4).order(ByteOrder.nativeOrder());
        }
        created.start();
        this.running = true;
        this.drainThread = new Thread(new TaskRunnable(this, (byte) 16), "cylenor-encoder");
        drainThread.start();
        Log.i("cylenor", "encoding " + videoCodec.mimeType + " " + width + "x" + height + " at " + fps + " fps, "
                + kbps + " kbps with " + created.getName() + (surface == null ? " (buffers)" : ""));
    }

    private static MediaCodec create(String encoderName, String mimeType) throws IOException {
        return encoderName != null ? MediaCodec.createByCodecName(encoderName) : MediaCodec.createEncoderByType(mimeType);
    }

    private MediaFormat format(int colorFormat) {
        MediaFormat format = MediaFormat.createVideoFormat(videoCodec.mimeType, width, height);
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT, colorFormat);
        format.setInteger(MediaFormat.KEY_BIT_RATE, kbps * 1000);
        format.setInteger(MediaFormat.KEY_FRAME_RATE, fps);
        // Key frames come mostly on request (a viewer joins or loses frames).
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, I_FRAME_INTERVAL_S);
        if (Build.VERSION.SDK_INT >= 23) {
            // 0 = real-time priority.
            format.setInteger(MediaFormat.KEY_PRIORITY, 0);
        }
        return format;
    }

    /** Asks the encoder to make the next frame a key frame. */
    public final void requestKeyFrame() {
        Bundle params = new Bundle();
        params.putInt(MediaCodec.PARAMETER_KEY_REQUEST_SYNC_FRAME, 0);
        try {
            codec.setParameters(params);
        } catch (IllegalStateException e) {
            Log.w("cylenor", "key frame request failed: " + e);
        }
    }

    /**
     * Encodes the capture texture as it is now, stamped with ptsNs (System.nanoTime). Returns false
     * when a byte-buffer encoder has no free input buffer, so the frame is skipped.
     */
    public final boolean render(BlitRenderer blit, float[] textureMatrix, long ptsNs) {
        if (eglSurface != null) {
            EGLDisplay display = (EGLDisplay) egl.context;
            egl.makeCurrent(eglSurface);
            blit.draw(textureMatrix, width, height);
            EGLExt.eglPresentationTimeANDROID(display, eglSurface, ptsNs);
            EGL14.eglSwapBuffers(display, eglSurface);
            return true;
        }
        int index = codec.dequeueInputBuffer(10_000);
        if (index < 0) {
            return false;
        }
        blit.readPixels(textureMatrix, width, height, rgba);
        ByteBuffer input = codec.getInputBuffer(index);
        int size = width * height * 3 / 2;
        if (input == null || input.capacity() < size) {
            codec.queueInputBuffer(index, 0, 0, ptsNs / 1000, 0);
            throw new IllegalStateException("encoder input buffer too small for " + width + "x" + height);
        }
        input.clear();
        toYuv420(rgba, input, width, height, semiPlanar);
        codec.queueInputBuffer(index, 0, size, ptsNs / 1000, 0);
        return true;
    }

    /**
     * BT.601 limited-range conversion of bottom-up RGBA rows into a top-down Y plane followed by
     * U and V planes (I420) or interleaved UV (NV12), chroma taken from each 2x2 block's first pixel.
     */
    static void toYuv420(ByteBuffer rgba, ByteBuffer out, int width, int height, boolean semiPlanar) {
        int ySize = width * height;
        int chromaWidth = width / 2;
        int uBase = ySize;
        int vBase = ySize + ySize / 4;
        for (int row = 0; row < height; row++) {
            int src = (height - 1 - row) * width * 4;
            for (int col = 0; col < width; col++) {
                int p = src + col * 4;
                int r = rgba.get(p) & 0xff;
                int g = rgba.get(p + 1) & 0xff;
                int b = rgba.get(p + 2) & 0xff;
                out.put(row * width + col, (byte) (((66 * r + 129 * g + 25 * b + 128) >> 8) + 16));
                if ((row & 1) == 0 && (col & 1) == 0) {
                    byte u = (byte) (((-38 * r - 74 * g + 112 * b + 128) >> 8) + 128);
                    byte v = (byte) (((112 * r - 94 * g - 18 * b + 128) >> 8) + 128);
                    int chroma = (row / 2) * chromaWidth + col / 2;
                    if (semiPlanar) {
                        out.put(uBase + chroma * 2, u);
                        out.put(uBase + chroma * 2 + 1, v);
                    } else {
                        out.put(uBase + chroma, u);
                        out.put(vBase + chroma, v);
                    }
                }
            }
        }
        out.position(ySize + ySize / 2);
    }

    /** Stops the drain, then the encoder; its surfaces are released on the calling (capture) thread. */
    public final void stop() {
        running = false;
        try {
            drainThread.join(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        try {
            codec.stop();
        } catch (Throwable ignored) {
        }
        try {
            codec.release();
        } catch (Throwable ignored) {
        }
        if (eglSurface != null) {
            try {
                egl.makeCurrent((EGLSurface) egl.nameOrSurface);
                EGL14.eglDestroySurface((EGLDisplay) egl.context, eglSurface);
            } catch (Throwable ignored) {
            }
        }
        if (inputSurface != null) {
            inputSurface.release();
        }
    }
}
