/*
 * Immutable description of an on-screen stick control: id, position, size, bound key names,
 * optional sprint key, floating flag and optional analog side. Changes go through copy, whose mask
 * chooses which fields to keep from the source, and the with methods use it to replace one or two
 * fields after clamping. toJson writes every field under fixed names, and equals and hashCode
 * cover the same eight fields, so value copies compare equal.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import kotlin.ranges.RangesKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class GameStick implements ItemState {

	public final int id;
	public final float x;
	public final float y;
	public final float size;
	public final List keys;
	public final String sprint;
	public final boolean floating;
	public final Side analog;
	
	/**
	 * Each mask bit replaces its argument with a fixed default: 0x8 sets size 150, 0x10 uses
	 * InputKeys.WasdKeys, 0x20 drops sprint, 0x40 forces floating on and 0x80 drops analog. For
	 * example, mask 0x28 yields size 150 and no sprint whatever was passed. Bits 0x1 to 0x4 have
	 * no effect here.
	 */
	public GameStick(final int id, final float x, final float y, final float size, final List keys, final String sprint, final boolean floating, final Side analog, final int mask) {
		this(id, x, y, (mask & 0x8) != 0 ? 150.0f : size, (mask & 0x10) != 0 ? InputKeys.WasdKeys : keys, (mask & 0x20) != 0 ? null : sprint,
				(mask & 0x40) != 0 ? true : floating, (mask & 0x80) != 0 ? null : analog);
	}
	
	/**
	 * A set bit keeps the source's field and a clear bit takes the argument, from bit 0x1 for id
	 * up through 0x80 for analog. The parameter named size_ is only ever used as this bit set.
	 */
	public static GameStick copy(GameStick gameStick, int i2, float f, float f2, float f3, List list, String s, boolean b2, Side side, int size_) {
		i2 = ((size_ & 0x1) != 0) ? gameStick.id : i2;
		f = ((size_ & 0x2) != 0) ? gameStick.x : f;
		f2 = ((size_ & 0x4) != 0) ? gameStick.y : f2;
		f3 = ((size_ & 0x8) != 0) ? gameStick.size : f3;
		list = (((size_ & 0x10) != 0) ? gameStick.keys : list);
		s = (((size_ & 0x20) != 0) ? gameStick.sprint : s);
		b2 = (((size_ & 0x40) != 0) ? gameStick.floating : b2);
		side = (((size_ & 0x80) != 0) ? gameStick.analog : side);
		return new GameStick(i2, f, f2, f3, list, s, b2, side);
	}
	
	@Override
	public final float getAlpha() {
		return this.y;
	}
	
	@Override
	public final int getId() {
		return this.id;
	}
	
	@Override
	public final float getHeight() {
		return this.x;
	}
	
	@Override
	public final float getWidth() {
		return this.size;
	}
	
	/**
	 * Always visible when an analog side is set. Without one, it is visible only if some key name
	 * or the sprint key parses as a gamepad button, and a null or empty key list falls through to
	 * the sprint check.
	 */
	@Override
	public final boolean isVisible() {
		if (this.analog == null) {
			final List list = this.keys;
			if (list != null && !list.isEmpty()) {
				final Iterator iterator = list.iterator();
				while (iterator.hasNext()) {
					if (InputKeys.parseGamepadButton((String) iterator.next()) != null) {
						return true;
					}
				}
			}
			final String s = this.sprint;
			if ((s != null ? InputKeys.parseGamepadButton(s) : null) == null) {
				return false;
			}
		}
		return true;
	}
	
	@Override
	public final ItemState withFlags(int i) {
		// Mask 254 is 0xFE, so every field except id (bit 0x1) is kept and only the id changes.
		return copy(this, i, 0.0f, 0.0f, 0.0f, null, (String)null, false, null, 254);
	}
	
	@Override
	public final ItemState withOffset(float n, float n2) {
		// Both coordinates are clamped to 0..1 first, so an input x of 1.4 is stored as 1.0.
		n = RangesKt.coerceIn(n, 0.0f, 1.0f);
		n2 = RangesKt.coerceIn(n2, 0.0f, 1.0f);
		// Mask 249 is 0xF9, which clears bits 0x2 and 0x4, so only x and y are replaced.
		return copy(this, 0, n, n2, 0.0f, null, (String)null, false, null, 249);
	}
	
	@Override
	public final ItemState withRotation(float n) {
		// Clamped to 100..240, so 90 becomes 100 and 300 becomes 240. Mask 247 is 0xF7, which
		// clears only bit 0x8, so only size is replaced.
		n = RangesKt.coerceIn(n, 100.0f, 240.0f);
		return copy(this, 0, 0.0f, 0.0f, n, null, (String)null, false, null, 247);
	}
	
	@Override
	public final JSONObject toJson() throws JSONException {
		final JSONObject put = new JSONObject().put("type", "stick").put("id", this.id).put("x", (double)this.x).put("y", (double)this.y).put("size", (double)this.size).put("keys", new JSONArray(this.keys));
		final String sprint = this.sprint;
		// A null sprint or analog is written as JSONObject.NULL, so the key is always present in
		// the output rather than omitted.
		final JSONObject put2 = put.put("sprint", (Object)((sprint != null) ? sprint : JSONObject.NULL)).put("floating", this.floating);
		Object jsonName;
		if (this.analog != null) {
			jsonName = this.analog.jsonName;
		}
		else {
			jsonName = JSONObject.NULL;
		}
		return put2.put("analog", jsonName);
	}
	
	@Override
	public final boolean equals(Object o) {
		if (this != o) {
			if (!(o instanceof GameStick)) {
				return false;
			}
			final GameStick gameStick = (GameStick)o;
			if (this.id != gameStick.id) {
				return false;
			}
			if (Float.compare(this.x, gameStick.x) != 0) {
				return false;
			}
			if (Float.compare(this.y, gameStick.y) != 0) {
				return false;
			}
			if (Float.compare(this.size, gameStick.size) != 0) {
				return false;
			}
			if (!CompareUtils.areEqual(this.keys, gameStick.keys)) {
				return false;
			}
			if (!CompareUtils.areEqual(this.sprint, gameStick.sprint)) {
				return false;
			}
			if (this.floating != gameStick.floating) {
				return false;
			}
			if (this.analog != gameStick.analog) {
				return false;
			}
		}
		return true;
	}
	
	@Override
	public final int hashCode() {
		// Uses the usual 31-multiplier chain over the same fields equals compares, with a null
		// sprint or analog contributing 0, so equal sticks hash alike.
		final int n = Integer.hashCode(this.id) * 31;
		final int xHash = ImageUtil.combineFloat(this.x, n, 31);
		final int yHash = ImageUtil.combineFloat(this.y, xHash, 31);
		final int sizeHash = ImageUtil.combineFloat(this.size, yHash, 31);
		final int keysHash = (this.keys.hashCode() + sizeHash) * 31;
		final String sprint = this.sprint;
		final int combineBoolean = HashUtils.combineBoolean((keysHash + (sprint == null ? 0 : sprint.hashCode())) * 31, 31, this.floating);
		final Side analog = this.analog;
		return combineBoolean + (analog != null ? analog.hashCode() : 0);
	}
	
	@Override
	public final String toString() {
		return "GameStick(id=" + this.id + ", x=" + this.x + ", y=" + this.y + ", size=" + this.size + ", keys=" + this.keys + ", sprint=" + this.sprint + ", floating=" + this.floating + ", analog=" + this.analog + ')';
	}
	
	public GameStick(final int id, final float x, final float y, final float size, final List keys, final String sprint, final boolean floating, final Side analog) {
		this.id = id;
		this.x = x;
		this.y = y;
		this.size = size;
		this.keys = keys;
		this.sprint = sprint;
		this.floating = floating;
		this.analog = analog;
	}
	
	/**
	 * Shared key-name lists: three left-hand modifier names here and the two stick entries in
	 * padKeys below.
	 */
	public static final List modifierKeys = JsonUtils.listOf(new String[]{"ShiftLeft", "ControlLeft", "AltLeft"});
	public static final List padKeys;
	
	static {
		List defaultKeys = InputKeys.DEFAULT_KEYS;
		padKeys = JsonUtils.listOf(new String[]{"pad:ls", "pad:rs"});
	}

	/**
	 * Warns in the stick panel when the stick drives the on-screen gamepad, which only works
	 * where the remote side offers a virtual gamepad.
	 */
	@Override
	public final boolean hasWarning() {
		return isVisible();
	}
}
