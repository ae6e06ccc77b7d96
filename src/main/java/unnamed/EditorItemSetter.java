/*
 * Value callbacks of a control's panel in the touch editor: 0 stick size, 1 a button's mouse-look
 * drag switch, 2 button size, 3 a stick's floating switch. Each commits one undo step on the
 * control as it currently is in the layout.
 */
package unnamed;

import kotlin.Unit;

/** Sets one property of a control of the edited layout. */
public final class EditorItemSetter implements Transform {
    public final TouchEditor editor;
    public final ItemState item;
    public final byte kind;

    public EditorItemSetter(TouchEditor editor, ItemState item, byte kind) {
        this.editor = editor;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final Object transform(Object value) {
        ItemState current = editor.currentGame().findItem(item.getId());
        if (current == null) {
            return Unit.INSTANCE;
        }
        switch (kind) {
            case 1:
                if (current instanceof SliderItem) {
                    editor.updateItem(SliderItem.copy((SliderItem) current, 0, 0.0f, 0.0f, 0.0f, null, null, null, (Boolean) value, 127));
                }
                break;
            case 3:
                if (current instanceof GameStick) {
                    editor.updateItem(GameStick.copy((GameStick) current, 0, 0.0f, 0.0f, 0.0f, null, null, (Boolean) value, null, 191));
                }
                break;
            default:
                editor.updateItem(current.withRotation(((Number) value).floatValue()));
                break;
        }
        return Unit.INSTANCE;
    }
}
