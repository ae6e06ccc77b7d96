/*
 * Base descriptor whose getType is fixed at 2. Its toString uses DescriptorText.format when no
 * descriptor is set and otherwise defers to the parent.
 */
package unnamed;
import kotlin.coroutines.Continuation;

abstract public class AbstractDescriptor extends BaseDescriptor implements Descriptor {

	@Override
	public final int getType() {
		return 2;
	}
	
	@Override
	public final String toString() {
		if (this.descriptor == null) {
			ReflectionFactoryHolder.factory.getClass();
			return ReflectionFactoryHolder.format(this);
		}
		else {
			return super.toString();
		}
	}
	
	public AbstractDescriptor(final Continuation continuation) {
		super(continuation);
	}
}
