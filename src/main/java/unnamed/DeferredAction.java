/*
 * Toolbar menu action that waits until getValue runs. Opcode 0 cuts, 1 copies, 2 pastes, and any
 * other value selects all, each through the Callbacks target. Every action then calls
 * ToolbarHelpers.hide, so the toolbar closes after the edit is applied.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class DeferredAction extends Lambda implements ValueSupplier {
    public final byte opcode;
    public final ToolbarState owner;
    public final Callbacks target;

    public DeferredAction(ToolbarState toolbarState, Callbacks callbacks, byte b) {
        // super(0) declares a lambda with no parameters, matching getValue.
        super(0);
        this.opcode = b;
        this.owner = toolbarState;
        this.target = callbacks;
    }

    @Override
    public final Object getValue() {
        Unit unit = Unit.INSTANCE;
        Callbacks callbacks = this.target;
        ToolbarState toolbarState = this.owner;
        switch (this.opcode) {
            case 0:
                callbacks.cut();
                ToolbarHelpers.hide(toolbarState);
                return unit;
            case 1:
                callbacks.copy(false);
                ToolbarHelpers.hide(toolbarState);
                return unit;
            case 2:
                callbacks.paste();
                ToolbarHelpers.hide(toolbarState);
                return unit;
            default:
                callbacks.selectAll();
                ToolbarHelpers.hide(toolbarState);
                return unit;
        }
    }
}
