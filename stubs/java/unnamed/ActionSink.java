// Stand-in for androidx.compose.ui.semantics.SemanticsConfiguration (the receiver of semantics
// blocks): the semantics properties and actions set on a node, in the order they were set.
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class ActionSink implements Iterable<Map.Entry<Object, Object>> {
    public final LinkedHashMap<Object, Object> entries = new LinkedHashMap<>();
    public boolean mergeDescendants;

    public void set(Object key, Object value) {
        entries.put(key, value);
    }

    public Object get(Object key) {
        return entries.get(key);
    }

    @Override
    public Iterator<Map.Entry<Object, Object>> iterator() {
        return entries.entrySet().iterator();
    }

    @Override
    public String toString() {
        return "Semantics" + entries;
    }
}
