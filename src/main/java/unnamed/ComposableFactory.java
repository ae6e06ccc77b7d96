/*
 * A three-argument function object whose kind byte, fixed by the constructor used, selects one of
 * four bodies in h. The fields first, second and enabled hold that constructor's values and are
 * cast back to the matching types there. Kinds 0 and 3 return a pp0 modifier, and kinds 1 and 2
 * return Unit.INSTANCE, or null for a blank label. Several bodies keep objects between calls: they read
 * composer.rememberedValue() and build a new object for updateRememberedValue only when it returns the
 * Composer.Companion.getEmpty() sentinel or a key reports a change through changed().
 */
package unnamed;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ComposableFactory extends Lambda implements TernaryFunction {
    /**
     * Kind 0 comes from the (e50, String, boolean) constructor, 1 from (dr, boolean, e50), 2 from
     * (tq0, ki1, boolean) and 3 from (xq1, boolean, tq0).
     */
    public final byte kind;
    public final Object first;
    public final boolean enabled;
    public final Object second;

    public ComposableFactory(kotlin.jvm.functions.Function2 snap, boolean stretch, Function0 fontStyle) {
        super(3);
        this.kind = (byte) 1;
        this.first = snap;
        this.enabled = stretch;
        this.second = fontStyle;
    }

    @Override
    public Object combine(Object modifier, Object composer, Object flags) {
        Object clickRecognizer;
        switch (this.kind) {
            case 0: {
                Step step = (Step) modifier;
                Composer composerImpl = (Composer) composer;
                ((Number) flags).intValue();
                // Every U call is closed by a p(false) on each path: the inner ones at the ends of
                // their branches, and this one just before returning.
                composerImpl.startReplaceGroup(-756081143);
                IndicationSource providableCompositionLocal = (IndicationSource) composerImpl.consume(androidx.compose.foundation.c.a);
                // An ec0 local gets a null tq0 rather than a stored one.
                if (providableCompositionLocal instanceof IndicationNodeFactory) {
                    composerImpl.startReplaceGroup(617140216);
                    composerImpl.endReplaceGroup();
                    clickRecognizer = null;
                } else {
                    composerImpl.startReplaceGroup(617248189);
                    Object obj = composerImpl.rememberedValue();
                    if (obj == Composer.Companion.getEmpty()) {
                        obj = new SharedEventFlow();
                        composerImpl.updateRememberedValue(obj);
                    }
                    clickRecognizer = obj;
                    composerImpl.endReplaceGroup();
                }
                Step composed = androidx.compose.foundation.a.d(
                        mp0.a,
                        (SharedEventFlow) clickRecognizer,
                        providableCompositionLocal,
                        this.enabled,
                        (String) this.first,
                        null,
                        (Function0) this.second
                );
                composerImpl.endReplaceGroup();
                return composed;
            }
            case 1: {
                BoxScope boxScope = (BoxScope) modifier;
                Composer composerImpl = (Composer) composer;
                int intFlags = ((Number) flags).intValue();
                // If bits 1 and 2 of flags are both clear, one of them is set from f(boxScope): 4
                // when it returns true, else 2.
                if ((intFlags & 6) == 0) {
                    intFlags |= composerImpl.changed(boxScope) ? 4 : 2;
                }
                // Drawing is skipped only when flags masked by 19 equal 18 and B() is true; flags
                // 18 with B() false still draws.
                if ((intFlags & 19) != 18 || !composerImpl.getSkipping()) {
                    String title = (String) ((kotlin.jvm.functions.Function2) this.first).invoke(composerImpl, 0);
                    // A blank label goes to ra.r, and h returns null instead of Unit.INSTANCE.
                    if (StringUtils.isBlank(title)) {
                        ra.r("Label must not be blank");
                        return null;
                    } else {
                        // Shifting left by 6 and masking with 0x380 moves bits 1 to 3 into bits 7
                        // to 9, so flags 4 becomes 256.
                        ar.b(title, this.enabled, boxScope, (Function0) this.second, composerImpl, intFlags << 6 & 0x380);
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                yi1 sliderState = (yi1) modifier;
                Composer composerImpl = (Composer) composer;
                ((Number) flags).intValue();
                pi1.INSTANCE.a(
                        (SharedEventFlow) this.first,
                        null,
                        (ki1) this.second,
                        this.enabled,
                        0L,
                        composerImpl,
                        0x30000
                );
                return Unit.INSTANCE;
            }
            default: {
                Step containerModifier = (Step) modifier;
                Composer composerImpl = (Composer) composer;
                ((Number) flags).intValue();
                DragAnchorState anchorState = (DragAnchorState) this.first;
                composerImpl.startReplaceGroup(805428266);
                boolean isRtl = composerImpl.consume(ho.l) == LayoutDirection.Rtl;
                boolean isVertical = ((Orientation) anchorState.orientationState.getValue()) == Orientation.Vertical;
                // Only a horizontal layout in right-to-left direction gives false; vertical or
                // left-to-right gives true.
                boolean reverseDirection = isVertical || !isRtl;
                boolean key1Changed = composerImpl.changed(anchorState);
                Object wrapper = composerImpl.rememberedValue();
                if (key1Changed || wrapper == Composer.Companion.getEmpty()) {
                    wrapper = new kc1(anchorState, (byte) 17);
                    composerImpl.updateRememberedValue(wrapper);
                }
                State state = yb0.N((Transform) wrapper, composerImpl);
                Object func = composerImpl.rememberedValue();
                // Unlike the wrapper, the nu scope is built once, with no key check.
                if (func == Composer.Companion.getEmpty()) {
                    r5 chain = new r5(state, (byte) 1);
                    nu scope = new nu(chain);
                    composerImpl.updateRememberedValue(scope);
                    func = scope;
                }
                xc1 invoker = (xc1) func;
                // The non-short-circuit | makes both f calls run every time, even when the first
                // already reports a change.
                boolean keyChanged = composerImpl.changed(invoker) | composerImpl.changed(anchorState);
                Object callback = composerImpl.rememberedValue();
                if (keyChanged || callback == Composer.Companion.getEmpty()) {
                    callback = new wq1(invoker, anchorState);
                    composerImpl.updateRememberedValue(callback);
                }
                wq1 draggedState = (wq1) callback;
                Orientation state1 = (Orientation) anchorState.orientationState.getValue();
                // Even when enabled is set, a zero from anchorState.b.g() turns it off.
                boolean enabled = this.enabled && anchorState.maximum.getFloatValue() != 0.0F;
                SharedEventFlow scheduler = (SharedEventFlow) this.second;
                Step result = androidx.compose.foundation.gestures.a.a(
                        mp0.a,
                        draggedState,
                        state1,
                        null,
                        enabled,
                        reverseDirection,
                        null,
                        scheduler
                );
                composerImpl.endReplaceGroup();
                return result;
            }
        }
    }

    public ComposableFactory(Function0 height, String coreType, boolean elasticity) {
        super(3);
        this.kind = (byte) 0;
        this.enabled = elasticity;
        this.first = coreType;
        this.second = height;
    }

    public ComposableFactory(SharedEventFlow path, ki1 strategy, boolean completion) {
        super(3);
        this.kind = (byte) 2;
        this.first = path;
        this.second = strategy;
        this.enabled = completion;
    }

    public ComposableFactory(DragAnchorState view, boolean reverseDirection, SharedEventFlow scheduler) {
        super(3);
        this.kind = (byte) 3;
        this.first = view;
        this.enabled = reverseDirection;
        this.second = scheduler;
    }
}
