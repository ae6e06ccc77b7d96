/*
 * Close buttons of the touch editor's panels: kind 0 closes the profile settings panel, kind 2
 * the panel of the selected control (deselecting it).
 */
package unnamed;

import kotlin.Unit;

/** Closes a touch editor panel. */
public final class ContentAction implements ValueSupplier {
    public final TouchEditor editor;
    public final byte kind;

    public ContentAction(TouchEditor editor, byte kind) {
        this.editor = editor;
        this.kind = kind;
    }

    @Override
    public final Object getValue() {
        if (kind == 0) {
            editor.showSettings(false);
        } else {
            editor.hold(null);
            editor.setLatched(false);
        }
        return Unit.INSTANCE;
    }
}
