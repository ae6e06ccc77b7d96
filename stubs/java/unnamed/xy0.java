// Stand-in for androidx.compose.ui.graphics.vector.PathNode: the base of one vector path command.
// The int constructor is Kotlin's default-argument form (both flags false).
package unnamed;

public abstract class xy0 {
    public final boolean isCurve;
    public final boolean isQuad;

    public xy0(int defaultsMask) {
        this(false, false);
    }

    public xy0(boolean isCurve, boolean isQuad) {
        this.isCurve = isCurve;
        this.isQuad = isQuad;
    }
}
