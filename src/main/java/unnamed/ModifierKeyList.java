/*
 * The read-only list of the sticky modifier keys, in ModifierKey order.
 */
package unnamed;

/** List of modifier keys. */
public final class ModifierKeyList extends r {
    private final ModifierKey[] keys;

    public ModifierKeyList(ModifierKey[] keys) {
        this.keys = keys;
    }

    @Override
    public final int a() {
        return keys.length;
    }

    @Override
    public final Object get(int index) {
        return keys[index];
    }
}
