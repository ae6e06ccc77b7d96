/*
 * A value object that pairs an int id with a list of bindings, compared field by field and printed
 * as "Replace(id=..., binds=...)".
 */
package unnamed;

import java.util.List;

public final class ReplaceBindings implements LayoutModifier {
   
   public final int id;
   
   public final List binds;
   
   public ReplaceBindings(int id, List binds)
      { this.id = id; this.binds = binds; }
   
   public final boolean equals(Object o2) {
      if (this == o2) return true;
      if (!(o2 instanceof ReplaceBindings)) return false;
      ReplaceBindings lhs = (ReplaceBindings) o2;
      if (this.id != lhs.id) return false;
      if (!CompareUtils.areEqual(this.binds, lhs.binds)) return false;
      return true;
   }
   
   public final int hashCode() {
      // The id hash is weighted by 31 before the list hash is added; id 2 with an empty list gives
      // 2*31+1 = 63.
      int i3 = Integer.hashCode(this.id) * 31;
      int i2 = this.binds.hashCode();
      return i3 + i2;
   }
   
   public final String toString() {
      StringBuilder sb = new StringBuilder("Replace(id="); sb.append(this.id);
      sb.append(", binds="); sb.append(this.binds); sb.append(')');
      return sb.toString();
   }
}
