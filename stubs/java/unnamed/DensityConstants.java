// Stand-in for a constant a scroll anchor state reads on creation (the load of a companion object;
// its value is not used).
package unnamed;

public final class DensityConstants {
    public static final int defaultValue = 0;

    private DensityConstants() {
    }
}
