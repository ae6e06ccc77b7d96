/*
 * Where an AudioPlayer reports that playback failed (the message says why).
 */
package unnamed;

/** Audio failure sink. */
public interface AudioOutput {
    void report(String message);
}
