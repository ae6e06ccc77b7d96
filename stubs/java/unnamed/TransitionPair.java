// Stand-in for the enter and exit transitions of an AnimatedVisibility (EnterTransition and
// ExitTransition with their TransitionData: fade and transform).
package unnamed;

public final class TransitionPair {
    public final Side enter;
    public final Side exit;

    public TransitionPair(Side enter, Side exit) {
        this.enter = enter;
        this.exit = exit;
    }

    /** One transition (EnterTransition or ExitTransition). */
    public static final class Side {
        public final Phase phaseState;

        public Side(Phase phaseState) {
            this.phaseState = phaseState;
        }
    }

    /** androidx.compose.animation.TransitionData: the fade and the scale/slide of a transition. */
    public static final class Phase {
        public final EntryInfo info;
        public final EntrySpec spec;

        public Phase(EntryInfo info, EntrySpec spec) {
            this.info = info;
            this.spec = spec;
        }
    }
}
