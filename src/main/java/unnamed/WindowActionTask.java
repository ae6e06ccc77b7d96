/*
 * When called, disposes the app's current terminal session if the action string equals the tab's
 * id, and otherwise delegates to CylenorApp.disposeCurrentSession; it always returns
 * Unit.INSTANCE.
 */
package unnamed;

import app.cylenor.android.CylenorApp;
import kotlin.Unit;

public final class WindowActionTask implements ValueSupplier {

    public final String action;
    public final HostRecord tab;
    public final CylenorApp app;

    public WindowActionTask(String action, HostRecord tab, CylenorApp app) {
        this.action = action;
        this.tab = tab;
        this.app = app;
    }

    @Override // unnamed.ValueSupplier
    public final Object getValue() {
        String deviceId = this.tab.code;
        if (CompareUtils.areEqual(this.action, deviceId)) {
            CylenorApp cylenorApp = this.app;
            // The value held in terminalState must be a TerminalSession or the cast throws.
            cylenorApp.disposeTerminal((TerminalSession) cylenorApp.terminalState.getValue());
        } else {
            CylenorApp.disposeCurrentSession(this.app);
        }
        return Unit.INSTANCE;
    }
}
