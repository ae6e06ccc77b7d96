// Stand-in facade for outlined data-class hashCode steps: (accumulated + hash(value)) * multiplier.
package unnamed;

public final class HashCodes {
    private HashCodes() {
    }

    public static int addInt(int value, int accumulated, int multiplier) {
        return (accumulated + Integer.hashCode(value)) * multiplier;
    }

    public static int addString(int accumulated, int multiplier, String value) {
        return (accumulated + value.hashCode()) * multiplier;
    }
}
