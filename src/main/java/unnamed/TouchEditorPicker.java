/*
 * Hit-test reach for the touch editor: a control can be grabbed up to the touch slop outside its
 * circle, so small buttons stay easy to pick up.
 */
package unnamed;

/** Extra grab distance of a control in the touch editor. */
public final class TouchEditorPicker implements Transform {
    public final TouchEditor editor;
    public final byte kind;

    public TouchEditorPicker(TouchEditor editor, byte kind) {
        this.editor = editor;
        this.kind = kind;
    }

    @Override
    public final Object transform(Object item) {
        return editor.touchSlop;
    }
}
