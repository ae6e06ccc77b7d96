// Stand-in for the default specs of androidx.compose.animation's enter/exit transitions (the spring
// used when a transition names none).
package unnamed;

public final class TransitionDefaults {
    public static final Animation noneAnimation = new Animation(1.0f);
    public static final Animation noneSpec = new Animation(0.0f);

    private TransitionDefaults() {
    }
}
