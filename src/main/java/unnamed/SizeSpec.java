/*
 * The stream quality a preset of the settings stands for: frames per second, bitrate in kbit/s
 * and the short side of the picture in pixels (0 = the host's own size).
 */
package unnamed;

/** Stream preset values. */
public final class SizeSpec {
    public final int fps;
    public final int kbps;
    public final int size;

    public SizeSpec(int fps, int kbps, int size) {
        this.fps = fps;
        this.kbps = kbps;
        this.size = size;
    }
}
