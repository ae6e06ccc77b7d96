// Stand-in for one animation of androidx.compose.animation.core.Transition (a child animation state).
package unnamed;

public interface AnimationEntry {
}
