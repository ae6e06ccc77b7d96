/*
 * Declares the JNI entry points into the cylenor_android native library. Start calls take a JSON
 * config and return a long handle. Later calls with the same prefix pass it back, and ctlStop,
 * hostStop and filesClose end it. The static initializer loads the library when the class is first
 * used, before any native method can run.
 */
package app.cylenor.android.core;

import java.nio.ByteBuffer;

public final class Native {
    public static final Native INSTANCE = new Native();
    public static final int $stable = 0;

    private Native() {
    }

    public static final native void ctlAck(long handle, int recordId, int result);

    public static final native String ctlCall(long handle, String request);

    public static final native String ctlPollEvent(long handle, int timeoutMs);

    public static final native byte[] ctlPollSession(long handle, int maxFrames, int timeoutMs);

    public static final native long ctlStart(String configJson);

    public static final native void ctlStop(long handle);

    public static final native void filesClose(long handle);

    public static final native String filesList(long handle, String batch, boolean removeAll);

    /**
     * Returns 0 when the file cannot be opened, which ClipFilesProvider reports as the remote
     * files being gone; any other value is the stream handle it hands to its reader.
     */
    public static final native long filesOpen(long batchId, String pathJson, long size, long lastModified);

    public static final native int filesRead(long handle, long bufferPtr, byte[] bytes, int length);

    public static final native void filesReady(long handle);

    public static final native void hostAudio(long handle, ByteBuffer channels, int samples, int totalSamples, long timestamp);

    public static final native void hostCall(long handle, String message);

    public static final native String hostPollEvent(long handle, int timeoutMs);

    public static final native long hostStart(String configJson);

    public static final native void hostStop(long handle);

    public static final native String hostTick(long handle);

    public static final native void hostVideo(long handle, ByteBuffer y, int u, int v, int y1, long x, int uv, int length, int index);

    public static final native boolean hostWaitWindow(long handle, int timeoutMs);

    public static final native void init(String packageName);

    public static final native int protocolVersion();

    static {
        // If this load fails, the class cannot initialize and no native method here can be called.
        System.loadLibrary("cylenor_android");
    }

    public static final native String checkFingerprint(String certFile);
}
