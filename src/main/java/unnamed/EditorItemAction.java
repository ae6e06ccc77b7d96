/*
 * Buttons of a control's panel in the touch editor: 1 resets the control to how it was saved,
 * 2 deletes it, 3 and 4 set a button's press mode to HOLD or TOGGLE (ValueMapper 6 and 7).
 */
package unnamed;

import kotlin.Unit;

/** Acts on one control of the edited layout. */
public final class EditorItemAction implements ValueSupplier {
    public final TouchEditor editor;
    public final ItemState item;
    public final byte kind;

    public EditorItemAction(TouchEditor editor, ItemState item, byte kind) {
        this.editor = editor;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final Object getValue() {
        switch (kind) {
            case 1:
                editor.resetItem(item.getId());
                break;
            case 2:
                editor.removeItem(item.getId());
                break;
            default:
                ItemState current = editor.currentGame().findItem(item.getId());
                if (current instanceof SliderItem) {
                    editor.updateItem((ItemState) new ValueMapper(kind == 3 ? (byte) 6 : (byte) 7).invoke(current));
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
