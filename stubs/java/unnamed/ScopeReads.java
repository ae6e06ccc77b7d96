// Stand-in for SnapshotStateObserver's runtime-private ObservedScopeMap: the scope being observed, its
// token, its read table, and which scopes read each value.
package unnamed;

import androidx.collection.MutableObjectIntMap;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Set;

public final class ScopeReads {
    public Object scope;
    public int token = -1;
    public MutableObjectIntMap reads;
    public final HashMap readsByScope = new HashMap();
    public final HashMap<Object, Set<Object>> scopesByValue = new HashMap<>();

    public void recordRead(Object value, int token, Object scope, MutableObjectIntMap reads) {
        int previous = reads.put(value, token, -1);
        if (previous == -1) {
            this.scopesByValue.computeIfAbsent(value, k -> new LinkedHashSet<>()).add(scope);
        }
    }
}
