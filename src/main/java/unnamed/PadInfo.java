/*
 * A gamepad bound to one of the four slots, as the session screen lists it: slot (the pad number
 * the host sees), the device name, and whether it can rumble.
 */
package unnamed;

import java.util.Objects;

/** Bound gamepad. */
public final class PadInfo {
    public final int slot;
    public final String name;
    public final boolean vibrates;

    public PadInfo(int slot, String name, boolean vibrates) {
        this.slot = slot;
        this.name = name;
        this.vibrates = vibrates;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof PadInfo)) {
            return false;
        }
        PadInfo that = (PadInfo) other;
        return slot == that.slot && Objects.equals(name, that.name) && vibrates == that.vibrates;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(slot, name, vibrates);
    }

    @Override
    public final String toString() {
        return "PadInfo(" + slot + ", " + name + (vibrates ? ", rumble" : "") + ")";
    }
}
