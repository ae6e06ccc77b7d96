/*
 * Attaches an indication to a modifier. A null indication returns the modifier unchanged, a node
 * factory becomes an IndicationModifierElement, and any other indication is wrapped in a composed
 * IndicationLambda. Field a is a provider built once from IndicationDefaults when the class loads.
 */
package androidx.compose.foundation;

import unnamed.CoroutineUtils;
import unnamed.IndicationDefaults;
import unnamed.IndicationInstance;
import unnamed.IndicationLambda;
import unnamed.IndicationNodeFactory;
import unnamed.IndicationProvider;
import unnamed.IndicationSource;
import unnamed.Step;

public abstract class c {
    public static final IndicationProvider a;

    static {
        IndicationDefaults defaults = IndicationDefaults.INSTANCE;
        a = new IndicationProvider(defaults, (byte) 1);
    }

    public static final Step a(Step modifier, IndicationInstance interactionSource, IndicationSource indication) {
        if (indication == null) {
            return modifier;
        }
        if (indication instanceof IndicationNodeFactory) {
            return modifier.andThen(new IndicationModifierElement(interactionSource, (IndicationNodeFactory) indication));
        }
        return CoroutineUtils.composed(modifier, new IndicationLambda(indication, interactionSource, (byte) 3));
    }
}
