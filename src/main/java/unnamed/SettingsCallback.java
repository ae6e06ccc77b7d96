/*
 * Value callbacks of the touch-control screens, chosen by kind:
 * 5 the per-game switch (turns touch controls on or off with the active profile),
 * 6 the profile rename dialog's confirm (saves the new name, closes the dialog),
 * 7 a slider row's move (marks the row as being dragged, then forwards the value),
 * 8 the button label dialog's confirm (a blank label goes back to the key names),
 * 9 the key sheet's result for an existing control (its new keys; closes the sheet).
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.Unit;

/** Screen value callback. */
public final class SettingsCallback implements Transform {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public SettingsCallback(Object first, Object second, Object third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Object transform(Object value) {
        switch (kind) {
            case 5: {
                AppConfigStore games = (AppConfigStore) first;
                GameEntry profile = (GameEntry) third;
                games.update(new EventRecord((String) second, (Boolean) value, profile != null ? profile.id : null, (byte) 4));
                break;
            }
            case 6: {
                AppConfigStore games = (AppConfigStore) first;
                GameEntry profile = (GameEntry) second;
                String name = ((String) value).trim();
                if (!name.isEmpty() && !name.equals(profile.name)) {
                    games.update(new EntryChange(GameEntry.copy(profile, null, games.uniqueName(name), null, 0.0f, 0.0f, false, 61), (byte) 0));
                }
                ((MutableState) third).setValue(null);
                break;
            }
            case 7:
                ((MutableState) third).setValue(Boolean.TRUE);
                ((Transform) second).transform(value);
                break;
            case 8: {
                TouchEditor editor = (TouchEditor) first;
                ItemState current = editor.currentGame().findItem(((ItemState) second).getId());
                if (current instanceof SliderItem) {
                    String label = ((String) value).trim();
                    editor.updateItem(SliderItem.copy((SliderItem) current, 0, 0.0f, 0.0f, 0.0f, null, label.isEmpty() ? null : label, null, false, 223));
                }
                ((MutableState) third).setValue(Boolean.FALSE);
                break;
            }
            default: {
                TouchEditor editor = (TouchEditor) first;
                ItemsSnapshot target = (ItemsSnapshot) second;
                editor.setItemKeys(target.id, (List) value);
                ((MutableState) third).setValue(null);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
