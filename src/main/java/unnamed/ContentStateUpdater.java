/*
 * Builds GameStick values from a list of keys and a format, with the mode byte choosing how. Mode
 * 0 copies an existing stick with this key list and format, then checks its sprint key against the
 * keys allowed for that stick; any other mode builds a new stick from an integer.
 */
package unnamed;

import java.util.List;

public final class ContentStateUpdater implements Transform {
    public final byte mode;
    public final List items;
    public final Side format;

    public ContentStateUpdater(List items, Side format, byte mode) {
        this.mode = mode;
        this.items = items;
        this.format = format;
    }

    @Override
    public final Object transform(Object value) {
        switch (mode) {
            case 0:
                ItemState state = (ItemState) value;
                state.getClass();
                GameStick gs = (GameStick) state;
                List items = this.items;
                // Throws NullPointerException when the list is null, before any copy is made.
                items.getClass();
                GameStick updated = GameStick.copy(gs, 0, 0.0f, 0.0f, 0.0f, items, null, false, this.format, 111);
                String sprint = gs.sprint;
                // With no sprint key there is nothing to validate.
                if (sprint == null) return updated;
                // Which sprint keys are allowed depends on whether the updated stick has an analog
                // value.
                List validSprintKeys = updated.analog != null
                        ? GameStick.padKeys
                        : GameStick.modifierKeys;
                // A sprint key outside the allowed list leads to a second copy from updated with
                // flag 223.
                return !validSprintKeys.contains(sprint)
                        ? GameStick.copy(updated, 0, 0.0f, 0.0f, 0.0f, null, null, false, null, 223)
                        : updated;
            default:
                int intValue = (Integer) value;
                List padKeys = InputKeys.GamepadPadKeys;
                List currentItems = this.items;
                // Example: WasdKeys differ from GamepadPadKeys, so customKeys is true;
                // GamepadPadKeys itself gives false.
                boolean customKeys = !currentItems.equals(padKeys);
                return new GameStick(intValue, 0.5f, 0.5f, 0.0f, currentItems, null, customKeys, this.format, 40);
        }
    }
}
