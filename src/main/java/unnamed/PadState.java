/*
 * One gamepad's state as the host gets it: button mask (GamepadMappings bits), triggers 0..255 and
 * sticks as signed 16-bit values with up positive. The eight-int constructor is the callers' form
 * with defaults: the six trigger and stick values, then the mask of fields left at 0 (bit 0
 * buttons, 1 left trigger, 2 right trigger, 3..6 the stick axes) and an unused marker.
 */
package unnamed;

/** Gamepad state. */
public final class PadState {
    public final int buttons;
    public final int leftTrigger;
    public final int rightTrigger;
    public final int leftX;
    public final int leftY;
    public final int rightX;
    public final int rightY;

    public PadState(int buttons, int leftTrigger, int rightTrigger, int leftX, int leftY, int rightX, int rightY) {
        this.buttons = buttons;
        this.leftTrigger = leftTrigger;
        this.rightTrigger = rightTrigger;
        this.leftX = leftX;
        this.leftY = leftY;
        this.rightX = rightX;
        this.rightY = rightY;
    }

    public PadState(int leftTrigger, int rightTrigger, int leftX, int leftY, int rightX, int rightY, int defaults, int marker) {
        this(0, (defaults & 2) != 0 ? 0 : leftTrigger, (defaults & 4) != 0 ? 0 : rightTrigger, (defaults & 8) != 0 ? 0 : leftX,
                (defaults & 16) != 0 ? 0 : leftY, (defaults & 32) != 0 ? 0 : rightX, (defaults & 64) != 0 ? 0 : rightY);
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof PadState)) {
            return false;
        }
        PadState that = (PadState) other;
        return buttons == that.buttons && leftTrigger == that.leftTrigger && rightTrigger == that.rightTrigger
                && leftX == that.leftX && leftY == that.leftY && rightX == that.rightX && rightY == that.rightY;
    }

    @Override
    public final int hashCode() {
        return ((((((buttons * 31 + leftTrigger) * 31 + rightTrigger) * 31 + leftX) * 31 + leftY) * 31 + rightX) * 31) + rightY;
    }

    @Override
    public final String toString() {
        return "PadState(buttons=" + buttons + ", triggers=" + leftTrigger + "/" + rightTrigger + ", left=" + leftX + ","
                + leftY + ", right=" + rightX + "," + rightY + ")";
    }
}
