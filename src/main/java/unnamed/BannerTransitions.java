/*
 * Enter and exit transitions of the terminal's status banner: it fades in and out (the stand-in
 * settles an animation at once, so only the kind of transition is kept).
 */
package unnamed;

/** Status banner transitions. */
public final class BannerTransitions {
    private BannerTransitions() {
    }

    public static TransitionPair.Side enter() {
        return new TransitionPair.Side(new TransitionPair.Phase(null, null));
    }

    public static TransitionPair.Side exit() {
        return new TransitionPair.Side(new TransitionPair.Phase(null, null));
    }
}
