// Stand-in for android.view.ViewConfiguration.getScrollFriction as the fling decay uses it.
package unnamed;

public final class DecayDefaults {
    public static final float DEFAULT = 0.015f;

    private DecayDefaults() {
    }
}
