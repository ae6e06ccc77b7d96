/*
 * Key names for the touch-control screens: every key the picker offers, the short label of one
 * key and a key list written as one label ("Ctrl+C"). Labels come from KeyBindingLabels; labels
 * resolves string resource ids for the translated names (mouse buttons, wheel). putPair fills the
 * terminal's key-name table (KeyEventHandler) two entries at a time.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Key labels and the full key list. */
public final class KeyNames {
    /** The keys of all picker groups, in group order. */
    public static final List ALL_KEYS;

    private KeyNames() {
    }

    public static String keyLabel(String code, Transform labels) {
        return KeyBindingLabels.labelFor(code, labels);
    }

    public static String describeKeys(List keys, Transform labels) {
        return KeyBindingLabels.joinLabels(keys, labels);
    }

    static {
        ArrayList all = new ArrayList();
        for (Object group : KeyBindingLabels.KEY_GROUPS) {
            all.addAll(((KeyGroup) group).keys);
        }
        ALL_KEYS = Collections.unmodifiableList(all);
    }

    /** Puts firstKey -> firstValue and secondKey -> secondValue into map. */
    public static void putPair(int firstKey, PairStore map, String firstValue, int secondKey, String secondValue) {
        map.put(firstKey, firstValue);
        map.put(secondKey, secondValue);
    }
}
