// Stand-in facade for outlined data-class hashCode steps: (accumulated + hash(value)) * multiplier.
package unnamed;

public final class HashSteps {
    private HashSteps() {
    }

    public static int addFloat(float value, int accumulated, int multiplier) {
        return (accumulated + Float.hashCode(value)) * multiplier;
    }

    public static int addLong(long value, int accumulated, int multiplier) {
        return (accumulated + Long.hashCode(value)) * multiplier;
    }
}
