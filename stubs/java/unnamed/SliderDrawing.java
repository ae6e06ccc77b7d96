// Stand-in for androidx.compose.material3.SliderDefaults' track drawing: one rounded track segment at
// an offset with a size, a color and start/end corner radii (px). The stand-in draws no pixels.
package unnamed;

public final class SliderDrawing {
    public static final SliderDrawing INSTANCE = new SliderDrawing();

    private SliderDrawing() {
    }

    public static void drawTrackSegment(Object scope, long offset, long size, long color, float startCornerRadius, float endCornerRadius) {
    }
}
