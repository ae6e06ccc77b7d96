// Stand-in for androidx.compose.ui.layout.LayoutNodeSubcompositionsState as the lookahead measure
// scope uses it: the slot nodes by slot id, the precomposed ones, the slot ids requested after
// lookahead and the shared measure scope. precompose adds a node for the slot under root and hands
// back its handle; the slot's content is kept with the handle (no layout pass composes it here).
package unnamed;

import androidx.compose.runtime.collection.MutableVector;

import java.util.HashMap;
import java.util.LinkedHashMap;
import kotlin.jvm.functions.Function2;

public final class SubcompositionState {
    public final LayoutNode root;
    public final DensityScope scope = new DensityScope();
    public final HashMap slotNodes = new HashMap();
    public final HashMap precomposeMap = new HashMap();
    public final LinkedHashMap precomposedHandles = new LinkedHashMap();
    public final MutableVector postLookaheadSlotIds = new MutableVector(new Object[16], 0);
    public int postLookaheadIndex;

    public SubcompositionState(LayoutNode root) {
        this.root = root;
    }

    public PrecomposedHandle precompose(Object slotId, Function2 content) {
        LayoutNode node = (LayoutNode) precomposeMap.get(slotId);
        if (node == null) {
            node = new LayoutNode();
            precomposeMap.put(slotId, node);
        }
        return new Handle(slotId, content);
    }

    public final class Handle implements PrecomposedHandle {
        public final Object slotId;
        public final Function2 content;

        Handle(Object slotId, Function2 content) {
            this.slotId = slotId;
            this.content = content;
        }
    }
}
