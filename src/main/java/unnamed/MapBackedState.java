/*
 * Holds one entry's value for an owner whose source is a map builder, and writes changes through
 * to that builder's map.
 */
package unnamed;
import kotlin.jvm.internal.markers.KMutableMap;

public final class MapBackedState extends AbstractEntry implements KMutableMap.Entry {
   public final MapOwner owner;
   public Object value;

   public MapBackedState(MapOwner owner, Object key, Object value) {
      super(key, value);
      this.owner = owner;
      this.value = value;
   }

   @Override
   public final Object getValue() {
      return this.value;
   }

   @Override
   public final Object setValue(Object newValue) {
      Object previous = this.value;
      this.value = newValue;
      MapBuilder iterator = (MapBuilder)this.owner.source;
      HashTrieMap map = iterator.map;
      Object key = this.key;
      // If the key has left the map, only the local value changes and the map is left alone.
      if (!map.containsKey(key)) {
         return previous;
      } else {
         boolean hasNext = iterator.hasNext;
         if (hasNext) {
            if (!hasNext) {
               Environment2.throwNoSuchElement();
               return null;
            }

            // Writing may restructure the trie, so the iterator path is rebuilt for its current key
            BucketNode node = iterator.path[iterator.pathIndex];
            // The current key is read before the put, since the path nodes may no longer match the
            // trie afterwards; a null key rebuilds with hash 0.
            Object currentKey = node.buffer[node.index];
            map.put(key, newValue);
            iterator.resetPath(currentKey != null ? currentKey.hashCode() : 0, map.root, currentKey, 0);
         } else {
            map.put(key, newValue);
         }

         // Matches the iterator's expected count to the map after its own write, so that write is
         // not seen as an outside change.
         iterator.expectedModCount = map.modCount;
         return previous;
      }
   }
}
