/*
 * Immutable description of an on-screen button: id, position (fractions of the layout area), size
 * in dp, the key names it sends, an optional label, its press mode and whether it also works as a
 * drag area for mouse look (drawn with a small marker). Changes go through copy, whose mask keeps
 * the source's field for every set bit, like GameStick.copy. The other names of some fields are
 * the spellings used by the screens and the touch router: buttons and items are the keys, kind
 * and mode the press mode, draggable and switchEnabled the mouse-look flag, key the boxed id.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** On-screen button. */
public final class SliderItem implements ItemState {
    public static final float MIN_SIZE = 40.0f;
    public static final float MAX_SIZE = 120.0f;
    public static final float DEFAULT_SIZE = 64.0f;

    public final int id;
    public final float x;
    public final float y;
    public final float size;
    public final List keys;
    public final String label;
    public final PressMode pressMode;
    public final boolean showArrow;

    public final List buttons;
    public final List items;
    public final PressMode kind;
    public final PressMode mode;
    public final boolean draggable;
    public final boolean switchEnabled;
    public final Integer key;

    public SliderItem(int id, float x, float y, float size, List keys, String label, PressMode pressMode, boolean showArrow) {
        this.id = id;
        this.x = x;
        this.y = y;
        this.size = size;
        this.keys = keys;
        this.label = label;
        this.pressMode = pressMode;
        this.showArrow = showArrow;
        this.buttons = keys;
        this.items = keys;
        this.kind = pressMode;
        this.mode = pressMode;
        this.draggable = showArrow;
        this.switchEnabled = showArrow;
        this.key = id;
    }

    /**
     * A set bit keeps the source's field and a clear bit takes the argument: 0x1 id, 0x2 x, 0x4 y,
     * 0x8 size, 0x10 keys, 0x20 label, 0x40 press mode, 0x80 the drag flag.
     */
    public static SliderItem copy(SliderItem item, int id, float x, float y, float size, List keys, String label, PressMode pressMode, boolean showArrow, int mask) {
        return new SliderItem((mask & 0x1) != 0 ? item.id : id, (mask & 0x2) != 0 ? item.x : x, (mask & 0x4) != 0 ? item.y : y,
                (mask & 0x8) != 0 ? item.size : size, (mask & 0x10) != 0 ? item.keys : keys, (mask & 0x20) != 0 ? item.label : label,
                (mask & 0x40) != 0 ? item.pressMode : pressMode, (mask & 0x80) != 0 ? item.showArrow : showArrow);
    }

    /** Reads one "button" object of game.json; null when it has no usable keys. */
    public static SliderItem fromJson(JSONObject json) {
        List keys = GameConfigJson.keyList(json.optJSONArray("keys"));
        if (keys.isEmpty()) {
            return null;
        }
        String label = json.isNull("label") ? null : json.optString("label", null);
        float size = (float) json.optDouble("size", DEFAULT_SIZE);
        return new SliderItem(json.optInt("id"), clamp((float) json.optDouble("x", 0.5), 0.0f, 1.0f),
                clamp((float) json.optDouble("y", 0.5), 0.0f, 1.0f), clamp(size, MIN_SIZE, MAX_SIZE), keys, label,
                PressMode.fromJson(json.optString("mode")), json.optBoolean("drag", false));
    }

    private static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    @Override
    public final int getId() {
        return id;
    }

    @Override
    public final float getWidth() {
        return size;
    }

    @Override
    public final float getHeight() {
        return x;
    }

    @Override
    public final float getAlpha() {
        return y;
    }

    @Override
    public final boolean isVisible() {
        Iterator iterator = keys.iterator();
        while (iterator.hasNext()) {
            if (InputKeys.parseGamepadButton((String) iterator.next()) != null) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean hasWarning() {
        return isVisible();
    }

    @Override
    public final ItemState withFlags(int newId) {
        return copy(this, newId, 0.0f, 0.0f, 0.0f, null, null, null, false, 254);
    }

    @Override
    public final ItemState withOffset(float newX, float newY) {
        return copy(this, 0, clamp(newX, 0.0f, 1.0f), clamp(newY, 0.0f, 1.0f), 0.0f, null, null, null, false, 249);
    }

    @Override
    public final ItemState withRotation(float newSize) {
        return copy(this, 0, 0.0f, 0.0f, clamp(newSize, MIN_SIZE, MAX_SIZE), null, null, null, false, 247);
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        return new JSONObject().put("type", "button").put("id", id).put("x", (double) x).put("y", (double) y).put("size", (double) size)
                .put("keys", new JSONArray(keys)).put("label", label != null ? label : JSONObject.NULL).put("mode", pressMode.jsonName)
                .put("drag", showArrow);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SliderItem)) {
            return false;
        }
        SliderItem other = (SliderItem) o;
        return id == other.id && Float.compare(x, other.x) == 0 && Float.compare(y, other.y) == 0 && Float.compare(size, other.size) == 0
                && keys.equals(other.keys) && CompareUtils.areEqual(label, other.label) && pressMode == other.pressMode
                && showArrow == other.showArrow;
    }

    @Override
    public final int hashCode() {
        int hash = Integer.hashCode(id) * 31;
        hash = ImageUtil.combineFloat(x, hash, 31);
        hash = ImageUtil.combineFloat(y, hash, 31);
        hash = ImageUtil.combineFloat(size, hash, 31);
        hash = (keys.hashCode() + hash) * 31;
        hash = ((label == null ? 0 : label.hashCode()) + hash) * 31;
        hash = (pressMode.hashCode() + hash) * 31;
        return hash + Boolean.hashCode(showArrow);
    }

    @Override
    public final String toString() {
        return "SliderItem(id=" + id + ", x=" + x + ", y=" + y + ", size=" + size + ", keys=" + keys + ", label=" + label + ", pressMode="
                + pressMode + ", showArrow=" + showArrow + ')';
    }
}
