/*
 * Gives a measure pass access to subcomposition during lookahead. Every density, unit-conversion
 * and layout call is forwarded to the scope taken from the shared SubcompositionState. subcompose
 * records, in that same state, which slots were requested after lookahead, precomposes new ones
 * and returns their measurables. The state object is shared: this class advances its
 * post-lookahead index and writes its slot list and handle map.
 */
package unnamed;
import androidx.compose.runtime.collection.MutableVector;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function2;
import kotlin.collections.EmptyList;

public final class LookaheadMeasureScope implements SlotMeasureScope, MeasureContext {
    public final SubcompositionState subcomposeState;
    public final DensityScope density;

    public LookaheadMeasureScope(SubcompositionState state) {
        this.subcomposeState = state;
        this.density = state.scope;
    }

    @Override
    public final int roundUnitToPx(long packedFloats) {
        return this.density.roundUnitToPx(packedFloats);
    }

    @Override
    public final float unitToPx(long packedFloats) {
        return this.density.unitToPx(packedFloats);
    }

    @Override
    public final int roundToPx(float f) {
        return this.density.roundToPx(f);
    }

    @Override
    public final List subcompose(Object slotId, Function2 content) {
        // A slot already in precomposeMap returns its child measurables directly and leaves the
        // post-lookahead bookkeeping untouched.
        SubcompositionState state = this.subcomposeState;
        LayoutNode precomposed = (LayoutNode) state.precomposeMap.get(slotId);
        List list;
        if (precomposed != null) {
            list = precomposed.childMeasurables();
        } else {
            list = null;
        }
        if (list != null) {
            return list;
        }
        HashMap slotNodes = state.slotNodes;
        MutableVector slotIds = state.postLookaheadSlotIds;
        // postLookaheadIndex is the write position in postLookaheadSlotIds: if it equals size the
        // slot is appended, if smaller the old entry is overwritten, and if larger the call is
        // rejected below. Example: with size 3 and index 1, item 1 is replaced and index moves to
        // 2; with size 2 and index 2, the slot is appended and index moves to 3.
        int size = slotIds.getSize();
        int index = state.postLookaheadIndex;
        if (size >= index) {
            if (size == index) {
                slotIds.add(slotId);
            } else {
                Object[] items = slotIds.content;
                Object previous = items[index];
                items[index] = slotId;
            }
            state.postLookaheadIndex++;
            // A slot with no node yet is precomposed, its handle is stored by slot id, and the
            // root is asked for a lookahead remeasure. Root layout-delegate state 3 uses the
            // direct request; any other state uses the default helper with flag argument 6.
            if (!slotNodes.containsKey(slotId)) {
                PrecomposedHandle handle = state.precompose(slotId, content);
                state.precomposedHandles.put(slotId, handle);
                LayoutNode root = state.root;
                if (root.layoutDelegate.state == 3) {
                    root.requestLookaheadRemeasure(true);
                } else {
                    LayoutNode.requestLookaheadRemeasureDefault(root, true, 6);
                }
            }
            LayoutNode node = (LayoutNode) slotNodes.get(slotId);
            if (node != null) {
                List delegates;
                // Every child delegate is marked dirty before the list is returned, so the next
                // measure pass treats each one as needing work.
                List result = delegates = node.layoutDelegate.lookaheadDelegate.childDelegates();
                List vectorList = (List) delegates;
                int count = vectorList.size();
                // mark every child delegate as needing a new pass
                for (int i = 0; i < count; i++) {
                    ((MeasurePassDelegate) vectorList.get(i)).measureState.dirty = true;
                }
                return result;
            }
            // If no node exists even after precomposition, an empty list is returned.
            return EmptyList.INSTANCE;
        }
        // Reached only when postLookaheadIndex exceeds the size of the slot list.
        Environment2.failArgument("Error: currentPostLookaheadIndex cannot be greater than the size of thepostLookaheadComposedSlotIds list.");
        return null;
    }

    @Override
    public final long toSize(long packedFloats) {
        return this.density.toSize(packedFloats);
    }

    @Override
    public final float getDensity() {
        return this.density.density;
    }

    @Override
    public final float unitToDp(long packedFloats) {
        return this.density.unitToDp(packedFloats);
    }

    @Override
    public final LayoutResult layout(int width, int height, Map map, Transform transform) {
        return this.density.layout(width, height, map, transform);
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.density.layoutDirection;
    }

    @Override
    public final long dpToUnit(float f) {
        return this.density.dpToUnit(f);
    }

    @Override
    public final float getFontScale() {
        return this.density.fontScale;
    }

    @Override
    public final float intToDp(int i) {
        return this.density.intToDp(i);
    }

    @Override
    public final float pxToDp(float f) {
        // pxToDp and dpToPx divide and multiply by density here rather than forwarding to the
        // scope.
        return f / this.density.getDensity();
    }

    @Override
    public final boolean isLookingAhead() {
        return this.density.isLookingAhead();
    }

    @Override
    public final LayoutResult layoutWithRulers(int width, int height, Map map, Transform transform) {
        // Forwards to the same layout call as layout, so the two behave identically here.
        return this.density.layout(width, height, map, transform);
    }

    @Override
    public final long pxToUnit(float f) {
        return this.density.pxToUnit(f);
    }

    @Override
    public final long toDpSize(long packedFloats) {
        return this.density.toDpSize(packedFloats);
    }

    @Override
    public final float dpToPx(float f) {
        return this.density.getDensity() * f;
    }
}
