/*
 * Font families of the app: the code boxes of the pairing screen use a monospace face so the six
 * digits line up.
 */
package unnamed;

/** App font families. */
public final class Fonts {
    public static final TypefaceFamily codeFont = new TypefaceFamily("Monospace");

    private Fonts() {
    }
}
