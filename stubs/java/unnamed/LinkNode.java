// Stand-in for androidx.arch.core.internal.SafeIterableMap.Entry: one key and value in the map's doubly linked list.
package unnamed;

import java.util.Map;
import java.util.Objects;

public final class LinkNode implements Map.Entry {
    public final Object key;
    public final Object value;
    public LinkNode next;
    public LinkNode previous;

    public LinkNode(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public Object setValue(Object value) {
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    @Override
    public String toString() {
        return key + "=" + value;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LinkNode)) {
            return false;
        }
        LinkNode entry = (LinkNode) obj;
        return key.equals(entry.key) && Objects.equals(value, entry.value);
    }

    @Override
    public int hashCode() {
        return key.hashCode() ^ Objects.hashCode(value);
    }
}
