/*
 * Wraps one final HashMap that callers read and fill directly, with no added synchronization.
 */
package unnamed;

import java.util.HashMap;

public final class HashMapHolder {
    public final HashMap map = new HashMap();
}
