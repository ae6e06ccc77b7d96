// Stand-in for androidx.compose.animation.core.EasingKt: the default easing (FastOutSlowInEasing,
// which the stand-in's instant animations do not need to shape, so linear).
package unnamed;

public final class Easings {
    public static final FloatConverter DEFAULT = new IdentityFloatConverter();

    private Easings() {
    }
}
