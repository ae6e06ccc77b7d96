// Stand-in facade for the outlined steps of Kotlin data-class hashCode: each returns (accumulated + hash(value)) * multiplier.
package unnamed;

public final class HashUtils {
    private HashUtils() {
    }

    public static int hashString(int accumulated, int multiplier, String value) {
        return (accumulated + value.hashCode()) * multiplier;
    }

    public static int hashBoolean(int accumulated, int multiplier, boolean value) {
        return (accumulated + Boolean.hashCode(value)) * multiplier;
    }

    public static int combineBoolean(int accumulated, int multiplier, boolean value) {
        return (accumulated + Boolean.hashCode(value)) * multiplier;
    }

    public static int hashInt(int value, int accumulated, int multiplier) {
        return (accumulated + Integer.hashCode(value)) * multiplier;
    }

    public static int combineInt(int value, int accumulated, int multiplier) {
        return (accumulated + Integer.hashCode(value)) * multiplier;
    }

    public static int hashCombineInt(int value, int accumulated, int multiplier) {
        return (accumulated + Integer.hashCode(value)) * multiplier;
    }
}
