// Stand-in for androidx.compose.material3.ColorScheme as a parameter of the access settings content:
// the colors it is drawn with (container and content).
package unnamed;

public final class ColorSet {
    public final long container;
    public final long content;

    public ColorSet(long container, long content) {
        this.container = container;
        this.content = content;
    }
}
