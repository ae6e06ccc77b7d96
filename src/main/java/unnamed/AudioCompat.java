/*
 * AudioTrack options of API 26 and later.
 */
package unnamed;

import android.media.AudioTrack;

/** AudioTrack helpers for newer APIs. */
public final class AudioCompat {
    private AudioCompat() {
    }

    /** Asks for the low-latency output path, so the sound stays close to the picture. */
    public static void applyLowLatency(AudioTrack.Builder builder) {
        builder.setPerformanceMode(AudioTrack.PERFORMANCE_MODE_LOW_LATENCY);
    }
}
