// Stand-in for the owner of an AnimationState (the animation scope a running animation belongs to).
package unnamed;

public interface AnimationScope {
}
