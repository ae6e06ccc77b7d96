// Stand-in (obfuscated name) for LayoutNodeSubcompositionsState as the subcompose measure result
// uses it: g the current slot index, h the post-lookahead index, o the precomposed handles by slot
// id, slotIds the slots composed after lookahead; d drops the slots from an index on.
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class uh0 {
    public int g;
    public int h;
    public final LinkedHashMap o = new LinkedHashMap();
    public final ArrayList slotIds = new ArrayList();

    public void d(int startIndex) {
        while (slotIds.size() > Math.max(0, startIndex)) {
            Object slotId = slotIds.remove(slotIds.size() - 1);
            o.remove(slotId);
        }
    }
}
