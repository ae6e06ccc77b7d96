/*
 * Composed clickable used by a.d when the indication is neither a node factory nor null and no
 * interaction source was passed. combine runs inside a composer group, keeps a SharedEventFlow in
 * the slot table, attaches the indication to it through c.a, and then appends a ClickableElement
 * that shares the same flow.
 */
package androidx.compose.foundation;

import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import unnamed.EmptyModifier;
import unnamed.IndicationSource;
import unnamed.Role;
import unnamed.SharedEventFlow;
import unnamed.Step;
import unnamed.TernaryFunction;
import kotlin.jvm.functions.Function0;

// Composed clickable modifier that remembers its own interaction source.
public final class b extends Lambda implements TernaryFunction {
    public final IndicationSource e;
    public final boolean f;
    public final String g;
    public final Role h;
    public final Function0 i;

    public b(IndicationSource indication, boolean enabled, String label, Role role, Function0 onClick) {
        super(3);
        e = indication;
        f = enabled;
        g = label;
        h = role;
        i = onClick;
        // 3 is the arity given to the base class, matching combine's three arguments.
    }

    @Override
    public final Object combine(Object obj, Object obj2, Object obj3) {
        Step modifier = (Step) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        composer.startReplaceGroup(-1525724089);
        Object slot = composer.rememberedValue();
        // On the first composition the slot is EMPTY, so a flow is created and stored. Later
        // compositions read back the stored flow, which keeps the indication and the click element
        // on one source.
        if (slot == Composer.Companion.getEmpty()) {
            slot = new SharedEventFlow();
            composer.updateRememberedValue(slot);
        }
        SharedEventFlow interactionSourceState = (SharedEventFlow) slot;
        Step indication = c.a(EmptyModifier.INSTANCE, interactionSourceState, e);
        Role role = this.h;
        Function0 valueSupplier = this.i;
        boolean enabled = this.f;
        String label = this.g;
        // The indication was already attached in front, so ClickableElement receives null for it.
        Step hasResult = indication.andThen(new ClickableElement(interactionSourceState, null, enabled, label, role, valueSupplier));
        composer.endReplaceGroup();
        return hasResult;
    }
}
