/*
 * Edit of game.json that puts one profile in: code 3 adds it (new or duplicated profiles), any
 * other code saves it over the profile with the same id (an edited layout), adding it if that
 * profile is gone. Applied through AppConfigStore.update, which writes the file only when the
 * list really changed.
 */
package unnamed;

import java.util.ArrayList;

/** Adds or replaces a profile of the touch-control list. */
public final class EntryChange implements Transform {
    public final GameEntry entry;
    public final byte code;

    public EntryChange(GameEntry entry, byte code) {
        this.entry = entry;
        this.code = code;
    }

    @Override
    public final Object transform(Object value) {
        GameList list = (GameList) value;
        ArrayList entries = new ArrayList(list.entries.size() + 1);
        boolean replaced = false;
        for (Object existing : list.entries) {
            if (((GameEntry) existing).id.equals(entry.id)) {
                // Adding under an id that is taken keeps the position of the old profile.
                entries.add(entry);
                replaced = true;
            } else {
                entries.add(existing);
            }
        }
        if (!replaced) {
            entries.add(entry);
        }
        return GameList.copy(list, entries, null, 2);
    }
}
