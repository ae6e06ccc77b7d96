// Stand-in for androidx.compose.material.ripple's getRippleEndRadius: half the diagonal of the
// bounds, plus 10 dp when the ripple is bounded.
package unnamed;

public final class RadiusMath {
    private RadiusMath() {
    }

    public static float boundedRadius(Density density, boolean bounded, long size) {
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) size);
        float radius = (float) Math.sqrt(width * width + height * height) / 2.0f;
        return bounded ? radius + density.dpToPx(10.0f) : radius;
    }
}
