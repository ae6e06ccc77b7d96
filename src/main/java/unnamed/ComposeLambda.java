/*
 * Holds the arguments for one ComposeContent.render call and replays them each time invoke runs
 * with a composer and an int. invoke casts its first argument to ComposerImpl and forwards every
 * stored field unchanged.
 */
package unnamed;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ComposeLambda extends Lambda implements Function2 {

	public final boolean enabled;
	public final ValueSupplier content;
	public final Step state;
	public final long timestamp;
	public final Scope scope;
	public final Colors colors;
	public final Shape shapes;
	public final long duration;
	public final float progress;
	public final ComposableLambda modifier;
	public final int flags;
	
	public ComposeLambda(boolean enabled, ValueSupplier action, Step spec, long index, Scope colors, Colors shapes, Shape brush, long width, float height, ComposableLambda modifier, int flags) {
		super(2);
		this.enabled = enabled;
		this.content = action;
		this.state = spec;
		this.timestamp = index;
		this.scope = colors;
		this.colors = shapes;
		this.shapes = brush;
		this.duration = width;
		this.progress = height;
		this.modifier = modifier;
		this.flags = flags;
	}
	
	@Override
	public final Object invoke(final Object value, final Object value2) {
		((Number) value2).intValue();
		// The second argument is read as a Number but its value is not used. The flag word passed
		// on is always flags with bit 0x1 set, run through AppUiHelpers.interleaveBits.
		ComposeContent.render(this.enabled, this.content, this.state, this.timestamp, this.scope, this.colors, this.shapes, this.duration, this.progress, this.modifier, (Composer) value, AppUiHelpers.interleaveBits(this.flags | 0x1));
		return Unit.INSTANCE;
	}
}
