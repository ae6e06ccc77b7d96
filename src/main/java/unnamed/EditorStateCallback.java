/*
 * Touch editor callbacks that close what opened them: kind 0 the profile rename dialog (renames
 * the edited profile), kind 1 the key sheet of "add control" (adds a button with the picked keys).
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.Unit;

/** Touch editor dialog result. */
public final class EditorStateCallback implements Transform {
    public final TouchEditor editor;
    public final MutableState state;
    public final byte kind;

    public EditorStateCallback(TouchEditor editor, MutableState state, byte kind) {
        this.editor = editor;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object transform(Object value) {
        if (kind == 0) {
            editor.rename((String) value);
            state.setValue(Boolean.FALSE);
        } else {
            List keys = (List) value;
            if (!keys.isEmpty()) {
                editor.addButton(keys);
            }
            state.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
