// Stand-in for a Density as a dp-to-px converter.
package unnamed;

public interface PixelDensity {
    float dpToPx(float dp);
}
