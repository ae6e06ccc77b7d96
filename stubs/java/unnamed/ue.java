// Stand-in for a color constant of material3 (the current content color, Color.Unspecified).
package unnamed;

public final class ue {
    public static final long d = 16L;

    private ue() {
    }
}
