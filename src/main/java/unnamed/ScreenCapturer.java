package unnamed;

import android.graphics.Point;
import android.graphics.SurfaceTexture;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.MediaCodecInfo;
import android.media.projection.MediaProjection;
import android.opengl.Matrix;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.view.Surface;

import app.cylenor.android.core.Native;
import app.cylenor.android.host.HostService;

import java.util.List;

import org.json.JSONObject;

/**
 * Captures the screen of this device while it is shared. The media projection mirrors the default
 * display into a VirtualDisplay whose surface is a SurfaceTexture; on the capture thread
 * (TaskRunnable kind 15 sets up EGL and the blit program, then calls captureLoop) each new image
 * is drawn into an EncoderSession sized and configured by the controllers' stream settings. The
 * encoder only exists while a viewer wants video (active, set from the host's video events);
 * with no screen change the last image is sent again twice a second, and a key frame request is
 * answered at once. Frames wait for the host's send window so a slow viewer does not queue them.
 */
public final class ScreenCapturer {
    /** The codecs this device can encode, in Codec order; the host advertises their names. */
    public static final LazyValue codecList = new LazyValue(new CodecSupplier((byte) 6));

    private static final long REPEAT_NS = 500_000_000L;
    private static final int DEFAULT_FPS = 30;
    private static final int DEFAULT_KBPS = 4000;
    private static final int DEFAULT_SIZE = 1080;

    public final HostService service;
    public final MediaProjection projection;
    public final HandleSource handle;
    public final Object lock = new Object();
    public volatile boolean running;
    public volatile boolean active;
    public final HandlerThread handlerThread;
    public final Handler callbackHandler;
    public final DisplayManager displayManager;
    public final DisplayManager.DisplayListener displayListener;
    public final Thread thread;

    // Capture-thread state, set up and torn down by TaskRunnable kind 15.
    public AppConfigStore egl;
    public BlitRenderer blit;
    public SurfaceTexture texture;
    public Surface textureSurface;
    public VirtualDisplay virtualDisplay;
    public EncoderSession encoder;

    // Guarded by lock.
    private boolean frameAvailable;
    private boolean displayChanged;
    private boolean keyFrameWanted;
    private boolean configChanged;
    private JSONObject config = new JSONObject();

    public ScreenCapturer(HostService service, MediaProjection projection, HandleSource handle) {
        this.service = service;
        this.projection = projection;
        this.handle = handle;
        this.active = ((HostStatus) HostStateStore.state.getValue()).videoActive;
        this.running = true;
        this.handlerThread = new HandlerThread("cylenor-capture-events");
        handlerThread.start();
        this.callbackHandler = new Handler(handlerThread.getLooper());
        FrameListener listener = new FrameListener(this);
        this.displayListener = listener;
        this.displayManager = (DisplayManager) service.getSystemService(android.content.Context.DISPLAY_SERVICE);
        displayManager.registerDisplayListener(displayListener, callbackHandler);
        this.thread = new Thread(new TaskRunnable(this, (byte) 15), "cylenor-capture");
        thread.start();
    }

    public final void onFrameAvailable() {
        synchronized (lock) {
            frameAvailable = true;
            lock.notifyAll();
        }
    }

    public final void onDisplayChanged() {
        synchronized (lock) {
            displayChanged = true;
            lock.notifyAll();
        }
    }

    /** A viewer needs a key frame (it joined or lost frames). */
    public final void requestKeyFrame() {
        synchronized (lock) {
            keyFrameWanted = true;
            lock.notifyAll();
        }
    }

    /**
     * Stream settings from a controller: codec (name or wire id), size (short side limit in
     * pixels, 0 = native) or width and height (a box to fit in), fps, bitrate (kbps).
     */
    public final void applyConfig(JSONObject settings) {
        synchronized (lock) {
            config = settings;
            configChanged = true;
            keyFrameWanted = true;
            lock.notifyAll();
        }
    }

    /** A request to the native host, such as a capture failure report. */
    public final void sendMessage(JSONObject message) {
        long host = ((Number) handle.getValue()).longValue();
        if (host != 0) {
            HostCalls.call(host, message.toString());
        }
    }

    public final void captureLoop() throws InterruptedException {
        Point screen = MediaCodecUtil.screenSize(service);
        int dpi = service.getResources().getDisplayMetrics().densityDpi;
        texture.setDefaultBufferSize(screen.x, screen.y);
        virtualDisplay = projection.createVirtualDisplay("cylenor", screen.x, screen.y, dpi,
                DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, textureSurface, null, callbackHandler);
        if (virtualDisplay == null) {
            throw new IllegalStateException("the projection gave no virtual display");
        }
        float[] matrix = new float[16];
        Matrix.setIdentityM(matrix, 0);
        long lastEncode = 0;
        // An image newer than the last encoded one is waiting for the frame interval.
        boolean dirty = true;
        while (running) {
            if (!active) {
                // Nobody watches: no encoder runs until a viewer wants video again.
                stopEncoder();
                synchronized (lock) {
                    while (running && !active) {
                        lock.wait();
                    }
                }
                dirty = true;
                continue;
            }
            long interval = encoder != null ? 1_000_000_000L / encoder.fps : 0;
            boolean newFrame;
            boolean resized;
            boolean keyFrame;
            boolean reconfigure;
            JSONObject settings;
            synchronized (lock) {
                long due = (dirty ? interval : REPEAT_NS) - (System.nanoTime() - lastEncode);
                if (!frameAvailable && !displayChanged && !keyFrameWanted && !configChanged && due > 0) {
                    lock.wait(Math.max(1, due / 1_000_000L));
                }
                newFrame = frameAvailable;
                resized = displayChanged;
                keyFrame = keyFrameWanted;
                reconfigure = configChanged;
                settings = config;
                frameAvailable = false;
                displayChanged = false;
                keyFrameWanted = false;
                configChanged = false;
            }
            if (!running || !active) {
                continue;
            }
            if (resized) {
                Point now = MediaCodecUtil.screenSize(service);
                if (now.x != screen.x || now.y != screen.y) {
                    screen = now;
                    texture.setDefaultBufferSize(screen.x, screen.y);
                    virtualDisplay.resize(screen.x, screen.y, dpi);
                    reconfigure = true;
                }
            }
            if (newFrame) {
                texture.updateTexImage();
                texture.getTransformMatrix(matrix);
                dirty = true;
            }
            if (encoder == null || reconfigure) {
                if (startEncoder(settings, screen.x, screen.y)) {
                    dirty = true;
                }
                interval = 1_000_000_000L / encoder.fps;
            } else if (keyFrame) {
                encoder.requestKeyFrame();
            }
            long nowNs = System.nanoTime();
            boolean due = keyFrame || nowNs - lastEncode >= (dirty ? interval : REPEAT_NS);
            long host = ((Number) handle.getValue()).longValue();
            if (!due || host == 0) {
                continue;
            }
            // Waits briefly for room in the viewers' window; the frame stays pending otherwise.
            if (!Native.hostWaitWindow(host, 50)) {
                if (keyFrame) {
                    requestKeyFrame();
                }
                continue;
            }
            if (encoder.render(blit, matrix, nowNs)) {
                lastEncode = nowNs;
                dirty = false;
            }
        }
    }

    /** Builds an encoder for the wanted settings unless the running one already matches; true if it did. */
    private boolean startEncoder(JSONObject settings, int sourceWidth, int sourceHeight) {
        Codec codec = pickCodec(settings);
        MediaCodecInfo info = EncoderUtils.findEncoder(codec);
        int fps = Math.max(1, Math.min(60, settings.optInt("fps", DEFAULT_FPS)));
        int kbps = Math.max(100, Math.min(200_000, settings.optInt("bitrate", settings.optInt("kbps", DEFAULT_KBPS))));
        Point size = encodedSize(settings, sourceWidth, sourceHeight, info, codec);
        EncoderSession running = encoder;
        if (running != null && running.videoCodec == codec && running.width == size.x && running.height == size.y
                && running.fps == fps && running.kbps == kbps) {
            running.requestKeyFrame();
            return false;
        }
        stopEncoder();
        try {
            encoder = new EncoderSession(this, codec, info != null ? info.getName() : null, size.x, size.y, fps, kbps);
        } catch (java.io.IOException e) {
            throw new IllegalStateException("no " + codec.mimeType + " encoder: " + e, e);
        }
        return true;
    }

    private void stopEncoder() {
        EncoderSession session = encoder;
        encoder = null;
        if (session != null) {
            session.stop();
        }
    }

    /** The codec asked for when this device can encode it; otherwise H.264 if possible, else the first one. */
    private static Codec pickCodec(JSONObject settings) {
        List available = (List) codecList.getValue();
        String wanted = settings.optString("codec");
        Codec fallback = null;
        for (Object item : available) {
            Codec codec = (Codec) item;
            if (codec.name.equalsIgnoreCase(wanted) || String.valueOf(codec.wireId).equals(wanted)) {
                return codec;
            }
            if (fallback == null || codec == Codec.H264) {
                fallback = codec;
            }
        }
        return fallback != null ? fallback : Codec.H264;
    }

    /**
     * The encoded size: the screen scaled down (never up) to the requested box or short side,
     * with even sides the encoder supports.
     */
    static Point encodedSize(JSONObject settings, int sourceWidth, int sourceHeight, MediaCodecInfo info, Codec codec) {
        double scale = 1.0;
        int boxWidth = settings.optInt("width");
        int boxHeight = settings.optInt("height");
        if (boxWidth > 0 && boxHeight > 0) {
            scale = Math.min(scale, Math.min((double) boxWidth / sourceWidth, (double) boxHeight / sourceHeight));
        } else {
            int limit = settings.optInt("size", DEFAULT_SIZE);
            int shortSide = Math.min(sourceWidth, sourceHeight);
            if (limit > 0 && shortSide > limit) {
                scale = (double) limit / shortSide;
            }
        }
        MediaCodecInfo.VideoCapabilities caps = null;
        if (info != null) {
            try {
                caps = info.getCapabilitiesForType(codec.mimeType).getVideoCapabilities();
            } catch (RuntimeException e) {
                caps = null;
            }
        }
        for (int attempt = 0; ; attempt++) {
            int width = Math.max(16, (int) (sourceWidth * scale) & ~1);
            int height = Math.max(16, (int) (sourceHeight * scale) & ~1);
            if (caps != null && !caps.isSizeSupported(width, height) && attempt < 40) {
                int alignW = Math.max(2, caps.getWidthAlignment());
                int alignH = Math.max(2, caps.getHeightAlignment());
                int alignedWidth = width / alignW * alignW;
                int alignedHeight = height / alignH * alignH;
                if (alignedWidth > 0 && alignedHeight > 0 && caps.isSizeSupported(alignedWidth, alignedHeight)) {
                    return new Point(alignedWidth, alignedHeight);
                }
                scale *= 0.9;
                continue;
            }
            return new Point(width, height);
        }
    }
}
