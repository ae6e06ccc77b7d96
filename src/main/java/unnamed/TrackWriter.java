/*
 * Writes samples from the playback buffer to the player's AudioTrack (kind 0): given the index of
 * the first sample still to write, it writes the rest, blocking while the track is full, and
 * returns how many samples were taken (negative on a track error).
 */
package unnamed;

import android.media.AudioTrack;

/** AudioTrack writer. */
public final class TrackWriter implements Transform {
    public final MutableRef track;
    public final short[] samples;
    public final byte kind;

    public TrackWriter(MutableRef track, short[] samples, byte kind) {
        this.track = track;
        this.samples = samples;
        this.kind = kind;
    }

    @Override
    public final Object transform(Object from) {
        int start = ((Number) from).intValue();
        return ((AudioTrack) track.value).write(samples, start, samples.length - start, AudioTrack.WRITE_BLOCKING);
    }
}
