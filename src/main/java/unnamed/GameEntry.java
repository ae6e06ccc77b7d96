/*
 * One touch-control profile of game.json: id (12 hex characters), name, the controls (buttons and
 * sticks), their opacity, the look sensitivity (scale: the gain of mouse-look drags) and whether
 * a press gives haptic feedback (haptic, the profile's "labels" switch in the settings panel).
 * Immutable: edits return copies, and profiles compare by content so an unchanged edit writes
 * nothing. keys lists every key the controls send, in order and without repeats, for the profile
 * list's summary.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Touch-control profile. */
public final class GameEntry {
    public static final float DEFAULT_OPACITY = 0.6f;
    public static final float DEFAULT_SCALE = 1.0f;

    public final String id;
    public final String name;
    public final List<ItemState> items;
    public final float opacity;
    public final float scale;
    public final boolean haptic;
    public final List keys;

    public GameEntry(String id, String name, List items, float opacity, float scale, boolean haptic) {
        this.id = id;
        this.name = name;
        this.items = Collections.unmodifiableList(new ArrayList(items));
        this.opacity = opacity;
        this.scale = scale;
        this.haptic = haptic;
        LinkedHashSet all = new LinkedHashSet();
        for (Object item : items) {
            if (item instanceof SliderItem) {
                all.addAll(((SliderItem) item).keys);
            } else if (item instanceof GameStick) {
                GameStick stick = (GameStick) item;
                if (stick.analog == null) {
                    all.addAll(stick.keys);
                }
                if (stick.sprint != null) {
                    all.add(stick.sprint);
                }
            }
        }
        this.keys = Collections.unmodifiableList(new ArrayList(all));
    }

    /**
     * A set bit keeps the source's field and a clear bit takes the argument: 0x1 id, 0x2 name,
     * 0x4 items, 0x8 opacity, 0x10 scale, 0x20 haptic.
     */
    public static GameEntry copy(GameEntry entry, String id, String name, List items, float opacity, float scale, boolean haptic, int mask) {
        return new GameEntry((mask & 0x1) != 0 ? entry.id : id, (mask & 0x2) != 0 ? entry.name : name, (mask & 0x4) != 0 ? entry.items : items,
                (mask & 0x8) != 0 ? entry.opacity : opacity, (mask & 0x10) != 0 ? entry.scale : scale, (mask & 0x20) != 0 ? entry.haptic : haptic);
    }

    /** The control with that id, or null. */
    public final ItemState findItem(int itemId) {
        for (Object item : items) {
            if (((ItemState) item).getId() == itemId) {
                return (ItemState) item;
            }
        }
        return null;
    }

    /** A copy in which the control with the same id is replaced by item, or item is appended. */
    public final GameEntry replaceItem(ItemState item) {
        ArrayList updated = new ArrayList(items.size() + 1);
        boolean found = false;
        for (Object existing : items) {
            if (((ItemState) existing).getId() == item.getId()) {
                updated.add(item);
                found = true;
            } else {
                updated.add(existing);
            }
        }
        if (!found) {
            updated.add(item);
        }
        return copy(this, null, null, updated, 0.0f, 0.0f, false, 59);
    }

    /** A copy without the control with that id. */
    public final GameEntry removeItem(int itemId) {
        ArrayList updated = new ArrayList(items.size());
        for (Object existing : items) {
            if (((ItemState) existing).getId() != itemId) {
                updated.add(existing);
            }
        }
        return copy(this, null, null, updated, 0.0f, 0.0f, false, 59);
    }

    /** An id no control of this profile uses yet. */
    public final int nextItemId() {
        int max = 0;
        for (Object item : items) {
            max = Math.max(max, ((ItemState) item).getId());
        }
        return max + 1;
    }

    public final JSONObject toJson() throws JSONException {
        JSONArray array = new JSONArray();
        for (Object item : items) {
            array.put(((ItemState) item).toJson());
        }
        return new JSONObject().put("id", id).put("name", name).put("opacity", (double) opacity).put("scale", (double) scale)
                .put("haptic", haptic).put("items", array);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GameEntry)) {
            return false;
        }
        GameEntry other = (GameEntry) o;
        return id.equals(other.id) && name.equals(other.name) && items.equals(other.items) && Float.compare(opacity, other.opacity) == 0
                && Float.compare(scale, other.scale) == 0 && haptic == other.haptic;
    }

    @Override
    public final int hashCode() {
        int hash = (id.hashCode() * 31 + name.hashCode()) * 31;
        hash = (items.hashCode() + hash) * 31;
        hash = ImageUtil.combineFloat(opacity, hash, 31);
        hash = ImageUtil.combineFloat(scale, hash, 31);
        return hash + Boolean.hashCode(haptic);
    }

    @Override
    public final String toString() {
        return "GameEntry(id=" + id + ", name=" + name + ", items=" + items + ", opacity=" + opacity + ", scale=" + scale + ", haptic=" + haptic + ')';
    }
}
