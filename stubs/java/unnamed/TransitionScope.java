// Stand-in for androidx.compose.animation.core.Transition.Segment: whether the transition goes from
// one state to another.
package unnamed;

public interface TransitionScope {
    boolean matches(Object initialState, Object targetState);
}
