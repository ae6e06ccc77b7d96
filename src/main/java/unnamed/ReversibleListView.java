/*
 * Presents either the groups of a regex match or a backing list in reverse as a read-only list.
 * The kind byte, fixed by the constructor, picks the variant and every override switches on it.
 * Kind 0 reads groups from the Matcher held by a Canvas2, and kind 1 serves the list from its last
 * element to its first.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.regex.Matcher;
import kotlin.ranges.IntRange;

public final class ReversibleListView extends BaseList {
   public final byte kind;
   public final Object source;

   public ReversibleListView(Canvas2 source) {
      super(0);
      this.kind = 0;
      this.source = source;
   }

   public ReversibleListView(List source) {
      super(0);
      this.kind = 1;
      // Rejects a null list at once with a NullPointerException rather than on first access.
      source.getClass();
      this.source = source;
   }

   @Override
   public final int getSize() {
      switch (this.kind) {
         case 0:
            // Group 0, the whole match, is counted along with every capturing group, so a pattern
            // with two groups gives size 3.
            return ((Matcher)((Canvas2)this.source).matcher).groupCount() + 1;
         default:
            return ((List)this.source).size();
      }
   }

   @Override
   public final boolean contains(Object element) {
      switch (this.kind) {
         case 0:
            // Group entries are always strings, so any other type is reported absent without a
            // search.
            if (element instanceof String) {
               return super.contains((String)element);
            }
            return false;
         default:
            return super.contains(element);
      }
   }

   @Override
   public final Object get(int index) {
      switch (this.kind) {
         case 0:
            String group = ((Matcher)((Canvas2)this.source).matcher).group(index);
            String result = group;
            // A group that took no part in the match yields null from the matcher and is returned
            // as an empty string instead.
            if (group == null) {
               result = "";
            }

            return result;
         default:
            List list = (List)this.source;
            // Elements are served in reverse order of the backing list
            if (index >= 0 && index <= JsonUtils.lastIndex(this)) {
               // Index i maps to lastIndex minus i; with lastIndex 2, index 0 reads list position
               // 2 and index 2 reads position 0.
               return list.get(JsonUtils.lastIndex(this) - index);
            } else {
               // Indices outside 0..lastIndex raise IndexOutOfBoundsException naming the index and
               // the valid range.
               StringBuilder message = MathUtils.newBuilderWithParts(index, "Element index ", " must be in range [");
               message.append(new IntRange(0, JsonUtils.lastIndex(this)));
               message.append("].");
               throw new IndexOutOfBoundsException(message.toString());
            }
      }
   }

   @Override
   public final int indexOf(Object element) {
      switch (this.kind) {
         case 0:
            if (element instanceof String) {
               return super.indexOf((String)element);
            }
            return -1;
         default:
            return super.indexOf(element);
      }
   }

   @Override
   public final Iterator iterator() {
      switch (this.kind) {
         // Only the list variant gets its own iterators, starting at the requested index; match
         // groups use the base iteration.
         case 1:
            return new ListIteratorImpl(this, 0);
         default:
            return super.iterator();
      }
   }

   @Override
   public final int lastIndexOf(Object element) {
      switch (this.kind) {
         case 0:
            if (element instanceof String) {
               return super.lastIndexOf((String)element);
            }
            return -1;
         default:
            return super.lastIndexOf(element);
      }
   }

   @Override
   public final ListIterator listIterator() {
      switch (this.kind) {
         case 1:
            return new ListIteratorImpl(this, 0);
         default:
            return super.listIterator();
      }
   }

   @Override
   public final ListIterator listIterator(int index) {
      switch (this.kind) {
         case 1:
            return new ListIteratorImpl(this, index);
         default:
            return super.listIterator(index);
      }
   }
}
