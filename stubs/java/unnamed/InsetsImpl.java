// Stand-in for androidx.core.view.WindowInsetsCompat.Impl: insets with nothing in them, the base the platform-backed kinds extend.
package unnamed;

public class InsetsImpl {
    public final InsetsSnapshot host;

    public InsetsImpl(InsetsSnapshot host) {
        this.host = host;
    }

    /** The union of the insets of every type bit in typeMask (1 status bars ... 128 display cutout, 256 system overlays). */
    public Insets getInsets(int typeMask) {
        return Insets.NONE;
    }

    public Insets getSystemGestureInsets() {
        return Insets.NONE;
    }

    public Insets getMandatorySystemGestureInsets() {
        return Insets.NONE;
    }

    public Insets getTappableElementInsets() {
        return Insets.NONE;
    }

    public void setStableInsets(Insets insets) {
    }
}
