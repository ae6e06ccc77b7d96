/*
 * Supplier that reports whether the source's current time value counts as specified under
 * ComposeHelper.isSpecified. Both kind branches compute the same result and read the time afresh
 * on every call.
 */
package unnamed;
import kotlin.jvm.internal.Lambda;

public final class ValueSupplier2 extends Lambda implements ValueSupplier {

	public final byte kind;
	public final TimeProvider source;
	
	public ValueSupplier2(TimeProvider scrollStateProvider, byte kind) {
		super(0);
		this.kind = kind;
		this.source = scrollStateProvider;
	}
	
	@Override
	public final Object getValue() {
		switch (this.kind){
			default:{
				return ComposeHelper.isSpecified(this.source.getTime());
			}
			case 0:{
				TimeProvider timeProvider = this.source;
				long duration = timeProvider.getTime();
				return ComposeHelper.isSpecified(duration);
			}
		}
	}
}
