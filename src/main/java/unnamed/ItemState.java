/*
 * One control of a touch layout: a button (SliderItem) or a stick (GameStick). Positions are
 * fractions of the layout area and the size is in dp, so the names below follow the callers:
 * getHeight is the x fraction, getAlpha the y fraction and getWidth the size. The with methods
 * return a changed copy; items are immutable values that compare by content.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** A button or stick of a touch-control layout. */
public interface ItemState {
    int getId();

    /** Size in dp. */
    float getWidth();

    /** Horizontal centre as a fraction of the layout width. */
    float getHeight();

    /** Vertical centre as a fraction of the layout height. */
    float getAlpha();

    /** True when one of the bound keys is a gamepad button, so the control drives the on-screen pad. */
    boolean isVisible();

    /** A copy with another id. */
    ItemState withFlags(int id);

    /** A copy moved to the given fractions. */
    ItemState withOffset(float x, float y);

    /** A copy with another size, clamped to the item's range. */
    ItemState withRotation(float size);

    /** True when some bound key may not reach the remote side (gamepad keys need its virtual pad). */
    boolean hasWarning();

    JSONObject toJson() throws JSONException;
}
