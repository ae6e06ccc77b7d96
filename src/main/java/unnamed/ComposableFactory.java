/*
 * A three-argument function object whose kind byte, fixed by the constructor used, selects one of
 * four bodies in h. The fields first, second and enabled hold that constructor's values and are
 * cast back to the matching types there. Kinds 0 and 3 return a pp0 modifier, and kinds 1 and 2
 * return uv1.a, or null for a blank label. Several bodies keep objects between calls: they read
 * composer.K() and build a new object for d0 only when K() returns the rn.a sentinel or a key
 * reports a change through f().
 */
package unnamed;

public final class ComposableFactory extends fg0 implements j50 {
    /**
     * Kind 0 comes from the (e50, String, boolean) constructor, 1 from (dr, boolean, e50), 2 from
     * (tq0, ki1, boolean) and 3 from (xq1, boolean, tq0).
     */
    public final byte kind;
    public final Object first;
    public final boolean enabled;
    public final Object second;

    public ComposableFactory(dr snap, boolean stretch, e50 fontStyle) {
        super(3);
        this.kind = (byte) 1;
        this.first = snap;
        this.enabled = stretch;
        this.second = fontStyle;
    }

    @Override
    public Object h(Object modifier, Object composer, Object flags) {
        Object clickRecognizer;
        switch (this.kind) {
            case 0: {
                pp0 step = (pp0) modifier;
                wn composerImpl = (wn) composer;
                ((Number) flags).intValue();
                // Every U call is closed by a p(false) on each path: the inner ones at the ends of
                // their branches, and this one just before returning.
                composerImpl.U(-756081143);
                ac0 providableCompositionLocal = (ac0) composerImpl.k(androidx.compose.foundation.c.a);
                // An ec0 local gets a null tq0 rather than a stored one.
                if (providableCompositionLocal instanceof ec0) {
                    composerImpl.U(617140216);
                    composerImpl.p(false);
                    clickRecognizer = null;
                } else {
                    composerImpl.U(617248189);
                    Object obj = composerImpl.K();
                    if (obj == rn.a) {
                        obj = new tq0();
                        composerImpl.d0(obj);
                    }
                    clickRecognizer = obj;
                    composerImpl.p(false);
                }
                pp0 composed = androidx.compose.foundation.a.d(
                        mp0.a,
                        (tq0) clickRecognizer,
                        providableCompositionLocal,
                        this.enabled,
                        (String) this.first,
                        null,
                        (e50) this.second
                );
                composerImpl.p(false);
                return composed;
            }
            case 1: {
                qq boxScope = (qq) modifier;
                wn composerImpl = (wn) composer;
                int intFlags = ((Number) flags).intValue();
                // If bits 1 and 2 of flags are both clear, one of them is set from f(boxScope): 4
                // when it returns true, else 2.
                if ((intFlags & 6) == 0) {
                    intFlags |= composerImpl.f(boxScope) ? 4 : 2;
                }
                // Drawing is skipped only when flags masked by 19 equal 18 and B() is true; flags
                // 18 with B() false still draws.
                if ((intFlags & 19) != 18 || !composerImpl.B()) {
                    String title = (String) ((dr) this.first).i(composerImpl, 0);
                    // A blank label goes to ra.r, and h returns null instead of uv1.a.
                    if (am1.k0(title)) {
                        ra.r("Label must not be blank");
                        return null;
                    } else {
                        // Shifting left by 6 and masking with 0x380 moves bits 1 to 3 into bits 7
                        // to 9, so flags 4 becomes 256.
                        ar.b(title, this.enabled, boxScope, (e50) this.second, composerImpl, intFlags << 6 & 0x380);
                    }
                } else {
                    composerImpl.P();
                }
                return uv1.a;
            }
            case 2: {
                yi1 sliderState = (yi1) modifier;
                wn composerImpl = (wn) composer;
                ((Number) flags).intValue();
                pi1.INSTANCE.a(
                        (tq0) this.first,
                        null,
                        (ki1) this.second,
                        this.enabled,
                        0L,
                        composerImpl,
                        0x30000
                );
                return uv1.a;
            }
            default: {
                pp0 containerModifier = (pp0) modifier;
                wn composerImpl = (wn) composer;
                ((Number) flags).intValue();
                xq1 anchorState = (xq1) this.first;
                composerImpl.U(805428266);
                boolean isRtl = composerImpl.k(ho.l) == og0.Rtl;
                boolean isVertical = ((yv0) anchorState.e.getValue()) == yv0.Vertical;
                // Only a horizontal layout in right-to-left direction gives false; vertical or
                // left-to-right gives true.
                boolean reverseDirection = isVertical || !isRtl;
                boolean key1Changed = composerImpl.f(anchorState);
                Object wrapper = composerImpl.K();
                if (key1Changed || wrapper == rn.a) {
                    wrapper = new kc1(anchorState, (byte) 17);
                    composerImpl.d0(wrapper);
                }
                mr0 state = yb0.N((g50) wrapper, composerImpl);
                Object func = composerImpl.K();
                // Unlike the wrapper, the nu scope is built once, with no key check.
                if (func == rn.a) {
                    r5 chain = new r5(state, (byte) 1);
                    nu scope = new nu(chain);
                    composerImpl.d0(scope);
                    func = scope;
                }
                xc1 invoker = (xc1) func;
                // The non-short-circuit | makes both f calls run every time, even when the first
                // already reports a change.
                boolean keyChanged = composerImpl.f(invoker) | composerImpl.f(anchorState);
                Object callback = composerImpl.K();
                if (keyChanged || callback == rn.a) {
                    callback = new wq1(invoker, anchorState);
                    composerImpl.d0(callback);
                }
                wq1 draggedState = (wq1) callback;
                yv0 state1 = (yv0) anchorState.e.getValue();
                // Even when enabled is set, a zero from anchorState.b.g() turns it off.
                boolean enabled = this.enabled && anchorState.b.g() != 0.0F;
                tq0 scheduler = (tq0) this.second;
                pp0 result = androidx.compose.foundation.gestures.a.a(
                        mp0.a,
                        draggedState,
                        state1,
                        null,
                        enabled,
                        reverseDirection,
                        null,
                        scheduler
                );
                composerImpl.p(false);
                return result;
            }
        }
    }

    public ComposableFactory(e50 height, String coreType, boolean elasticity) {
        super(3);
        this.kind = (byte) 0;
        this.enabled = elasticity;
        this.first = coreType;
        this.second = height;
    }

    public ComposableFactory(tq0 path, ki1 strategy, boolean completion) {
        super(3);
        this.kind = (byte) 2;
        this.first = path;
        this.second = strategy;
        this.enabled = completion;
    }

    public ComposableFactory(xq1 view, boolean reverseDirection, tq0 scheduler) {
        super(3);
        this.kind = (byte) 3;
        this.first = view;
        this.enabled = reverseDirection;
        this.second = scheduler;
    }
}
