// Stand-in for kotlin's require failure under an obfuscated name: r throws IllegalArgumentException.
package unnamed;

public final class ra {
    private ra() {
    }

    public static void r(String message) {
        throw new IllegalArgumentException(message);
    }
}
