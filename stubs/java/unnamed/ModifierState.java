// Stand-in for the state a sliding placement reads: the running offset animation, if any.
package unnamed;

public final class ModifierState {
    public Animation animation;
}
