/*
 * Mutable record of one keyed animation. The value and visibility live in snapshot states with
 * structural equality, so writing an equal value does not count as a change, while spec, start
 * time and last frame time are plain fields. The spec is wrapped through CoroutineHelpers.wrap on
 * construction, and the last frame time starts at Long.MIN_VALUE, below any real timestamp.
 */
package unnamed;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;

public final class AnimationState {
	
	public final AnimationScope scope;
	public final Object key;
	public final long id;
	public final ValueSupplier callback;
	public final MutableState valueState;
	public AnimationSpec animation;
	public long startTime;
	public long lastFrameTime;
	public final MutableState visibleState;
	
	public AnimationState(final Object initialValue, final AnimationScope scope, final AnimationSpec animation, final long n, final Object key, final long id, final ValueSupplier callback) {
		super();
		this.scope = scope;
		this.key = key;
		this.id = id;
		this.callback = callback;
		final LayoutStrategy structural_EQUALITY_POLICY = LayoutStrategy.STRUCTURAL_EQUALITY_POLICY;
		this.valueState = SnapshotStateKt.mutableStateOf(initialValue, structural_EQUALITY_POLICY);
		this.animation = CoroutineHelpers.wrap(animation);
		this.startTime = n;
		this.lastFrameTime = Long.MIN_VALUE;
		this.visibleState = SnapshotStateKt.mutableStateOf(Boolean.TRUE, structural_EQUALITY_POLICY);
	}
}
