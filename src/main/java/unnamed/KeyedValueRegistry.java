/*
 * Keeps values restored from an earlier save, keyed by string, next to value providers registered
 * by key, and merges both into a new snapshot. register queues providers under non-blank keys and
 * returns a handle. take hands out restored values one at a time in list order. buildSnapshot
 * copies the restored map and then overlays each key with the current provider values, using
 * encoder to reject values it cannot store.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.text.CharsKt;

public final class KeyedValueRegistry implements KeyValueStore {
    /**
     * This is a copy of the constructor map. take expects each value in it to be a List.
     */
    public final LinkedHashMap values;
    /**
     * The LinkedHashMap keeps key order, and each list keeps registration order, so snapshot lists
     * follow that order.
     */
    public final LinkedHashMap pending;
    public final Transform encoder;

    public KeyedValueRegistry(Map map, Transform transform) {
        this.encoder = transform;
        this.values = map != null ? new LinkedHashMap(map) : new LinkedHashMap();
        this.pending = new LinkedHashMap();
    }

    @Override
    public final KeyHandle register(String key, ValueSupplier valueProvider) {
        // A key that is empty or made only of whitespace falls through to the error report and
        // returns null. A duplicate key appends another provider instead of replacing the existing
        // one.
        int length = key.length();
        // The key is accepted as soon as one non-whitespace character is found
        for (int i = 0; i < length; i++) {
            if (!CharsKt.isWhitespace(key.charAt(i))) {
                LinkedHashMap pending = this.pending;
                List list = (List) pending.get(key);
                if (list == null) {
                    list = new ArrayList();
                    pending.put(key, list);
                }
                list.add(valueProvider);
                return new Canvas2(this, key, valueProvider);
            }
        }
        Environment2.reportError("Registered key is empty or blank");
        return null;
    }

    @Override
    public final boolean isSupported(Object value) {
        // The encoder's result is cast to Boolean, so it must return a Boolean for every value it
        // is given.
        return ((Boolean) this.encoder.transform(value)).booleanValue();
    }

    /**
     * Removes the list for the key and puts back its tail. For example, if "a" maps to [x, y],
     * successive calls return x, then y, then null. An empty list is removed and yields null.
     */
    @Override
    public final Object take(String key) {
        Map restored = this.values;
        List list = (List) restored.remove(key);
        if (list != null && !list.isEmpty()) {
            if (list.size() > 1) {
                restored.put(key, list.subList(1, list.size()));
            }
            return list.get(0);
        }
        return null;
    }

    public final Map buildSnapshot() {
        Map map = new LinkedHashMap(this.values);
        for (Map.Entry entry : (Set<Map.Entry>) this.pending.entrySet()) {
            String key = (String) entry.getKey();
            List list = (List) entry.getValue();
            // A single provider is stored as its bare value and skipped when that value is null.
            // Several providers become a list that keeps null entries, so positions still match
            // registration order. Pending keys overwrite restored entries with the same key.
            if (list.size() == 1) {
                Object value = ((ValueSupplier) list.get(0)).getValue();
                if (value != null) {
                    if (isSupported(value)) {
                        map.put(key, JsonUtils.normalize(value));
                    } else {
                        // One unsupported value aborts the whole snapshot, which returns null
                        // after the failure is reported.
                        Environment2.fail(ComposeHelper.unsupportedSaveableMessage(value));
                        return null;
                    }
                }
            } else {
                ArrayList arrayList = new ArrayList(list.size());
                int i = 0;
                int size = list.size();
                while (i < size) {
                    Object value = ((ValueSupplier) list.get(i)).getValue();
                    if (value != null && !isSupported(value)) {
                        Environment2.fail(ComposeHelper.unsupportedSaveableMessage(value));
                        return null;
                    }
                    arrayList.add(value);
                    i++;
                }
                map.put(key, arrayList);
            }
        }
        return map;
    }
}
