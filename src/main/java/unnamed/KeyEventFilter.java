/*
 * Tests a focus event against the key code fixed at construction and returns a Boolean.
 */
package unnamed;
import kotlin.jvm.internal.Lambda;

public final class KeyEventFilter extends Lambda implements Transform {
    public final byte mode;
    public final byte key;

    public KeyEventFilter(int key, byte mode) {
        super(1);
        this.mode = mode;
        // The int key is truncated to a byte by the cast.
        this.key = (byte) key;
    }

    @Override
    public final Object transform(Object event) {
        byte mode = this.mode;
        boolean defaultValue = false;
        byte key = this.key;
        // Both modes run the same check, so mode does not change the result.
        switch (mode) {
            case 0:
                Boolean result = ModifierUtils.filterKey((FocusModifier) event, key);
                // A null result from filterKey means no decision and is treated as false.
                return result != null ? result.booleanValue() : defaultValue;
            default:
                result = ModifierUtils.filterKey((FocusModifier) event, key);
                return result != null ? result.booleanValue() : defaultValue;
        }
    }
}
