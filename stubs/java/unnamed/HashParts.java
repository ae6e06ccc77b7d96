// Stand-in facade for an outlined data-class hashCode step: (accumulated + hash(value)) * multiplier.
package unnamed;

public final class HashParts {
    private HashParts() {
    }

    public static int addInt(int value, int accumulated, int multiplier) {
        return (accumulated + Integer.hashCode(value)) * multiplier;
    }
}
