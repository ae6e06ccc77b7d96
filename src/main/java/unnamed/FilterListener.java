/*
 * Handler bound to a RemoteSession. Kind 0 wakes the session's waiters when the emitted string
 * equals its device id, and any other kind pushes an emitted list into its layout state. Both
 * paths return Unit.INSTANCE without using the continuation.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class FilterListener implements ResultHandler{
	public final byte kind;
	public final RemoteSession owner;

	public FilterListener(RemoteSession owner, byte disposal) {
		this.kind = disposal;
		this.owner = owner;
	}

	@Override
	public final Object apply(final Object p0, final Continuation p1) {
		Unit unit = Unit.INSTANCE;
        switch (this.kind) {
		    default:{
			    final List list = (List) p0;
			    RemoteSession owner = this.owner;
			    owner.layoutState.setValue(list);
			    return unit;
		    }
            case 0:{
                // A different id does nothing.
                if (CompareUtils.areEqual((String) p0, this.owner.deviceId)) {
				    this.owner.wakeWaiters();
                }
		        break;
	        }
		}
		return unit;
	}
}
