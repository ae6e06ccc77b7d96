/*
 * Back on the pairing screen while a host waits for its code: leaves that host, and clears the
 * typed code and the error, so the screen asks for a host's code again.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/** Leaves the pending host. */
public final class ResetAction implements ValueSupplier {
    public final MutableState pendingHost;
    public final MutableState code;
    public final MutableState error;
    public final int id;

    public ResetAction(MutableState pendingHost, MutableState code, MutableState error, int id) {
        this.pendingHost = pendingHost;
        this.code = code;
        this.error = error;
        this.id = id;
    }

    @Override
    public final Object getValue() {
        pendingHost.setValue(null);
        code.setValue("");
        error.setValue(null);
        return Unit.INSTANCE;
    }
}
