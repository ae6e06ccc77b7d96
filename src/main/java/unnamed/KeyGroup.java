/*
 * One section of the key picker: a title string resource and its key names in display order.
 */
package unnamed;

import java.util.List;

/** Titled group of key names. */
public final class KeyGroup {
    public final int labelRes;
    public final List keys;

    public KeyGroup(int labelRes, List keys) {
        this.labelRes = labelRes;
        this.keys = keys;
    }
}
