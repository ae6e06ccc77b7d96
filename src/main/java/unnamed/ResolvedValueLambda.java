/*
 * Picks an animation for a transition scope from the phase change the scope reports. Entering
 * (PreEnter to Visible) reads the owner's enter phase state, exiting (Visible to PostExit) reads
 * its exit phase state, and any other change gets a default. The kind byte, fixed at construction,
 * selects the source: kind 0 reads the animation from the phase state's info, and any other kind
 * reads it from its spec.
 */
package unnamed;
import kotlin.jvm.internal.Lambda;

public final class ResolvedValueLambda extends Lambda implements Transform {
    public final byte kind;
    public final TransitionPair owner;

    public ResolvedValueLambda(TransitionPair owner, byte kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object transform(Object value) {
        byte kind = this.kind;
        // The three phases and the owner are read into locals once, so every branch below compares
        // against the same values.
        TransitionPhase postExit = TransitionPhase.PostExit;
        TransitionPhase visible = TransitionPhase.Visible;
        TransitionPhase preEnter = TransitionPhase.PreEnter;
        TransitionPair owner = this.owner;
        switch (kind) {
            case 0:
                {
                    TransitionScope scope = (TransitionScope) value;
                    boolean entering = scope.matches(preEnter, visible);
                    Animation animation = null;
                    if (entering) {
                        EntryInfo info = owner.enter.phaseState.info;
                        if (info != null) {
                            animation = info.animation;
                        }
                    } else if (scope.matches(visible, postExit)) {
                        EntryInfo info = owner.exit.phaseState.info;
                        if (info != null) {
                            animation = info.animation;
                        }
                    } else {
                        // A scope that is neither entering nor exiting never touches the owner's
                        // enter or exit state.
                        animation = TransitionDefaults.noneAnimation;
                    }
                    // Kind 0 never returns null: a missing info, or an info whose animation is
                    // null, both fall back to noneAnimation.
                    return animation == null ? TransitionDefaults.noneAnimation : animation;
                }
            default:
                {
                    TransitionScope scope = (TransitionScope) value;
                    Animation animation;
                    if (scope.matches(preEnter, visible)) {
                        EntrySpec spec = owner.enter.phaseState.spec;
                        // Only a missing spec falls back to noneSpec here; a spec whose animation
                        // is null returns null, unlike kind 0.
                        animation = spec != null ? spec.animation : TransitionDefaults.noneSpec;
                    } else if (scope.matches(visible, postExit)) {
                        EntrySpec spec = owner.exit.phaseState.spec;
                        animation = spec != null ? spec.animation : TransitionDefaults.noneSpec;
                    } else {
                        animation = TransitionDefaults.noneSpec;
                    }
                    return animation;
                }
        }
    }
}
