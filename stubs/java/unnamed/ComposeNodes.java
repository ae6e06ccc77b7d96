// Stand-in helper of the foundation and material3 stand-ins (the inline Layout/ReusableComposeNode
// of androidx.compose.ui.layout.LayoutKt): emits one LayoutNode through the composer with a measure
// policy, the composition locals, the key hash and a modifier, then composes its content inside.
package unnamed;

import androidx.compose.runtime.Composer;
import java.util.Objects;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeNodes {
    private ComposeNodes() {
    }

    /** Emits a node whose content is a composable of (composer, changed), or none when null. */
    public static void layout(Composer composer, Object measurePolicy, Step modifier, Function2 content) {
        int keyHash = composer.getCompoundKeyHash();
        Object locals = composer.getCurrentCompositionLocalMap();
        Step materialized = materialize(composer, modifier == null ? EmptyModifier.INSTANCE : modifier);
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(ComposeUiNode.Constructor);
        } else {
            composer.useNode();
        }
        set(composer, ComposeUiNode.SetMeasurePolicy, measurePolicy);
        set(composer, ComposeUiNode.SetCompositionLocalMap, locals);
        set(composer, ComposeUiNode.SetCompositeKeyHash, keyHash);
        set(composer, ComposeUiNode.SetModifier, materialized);
        if (content != null) {
            content.invoke(composer, 0);
        }
        composer.endNode();
    }

    /** Emits a node whose content takes the layout scope as receiver: (scope, composer, changed). */
    public static void layout(Composer composer, Object measurePolicy, Step modifier, Object scope, Object content) {
        layout(composer, measurePolicy, modifier, content == null ? null : (c, changed) -> {
            invoke(content, scope, (Composer) c);
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * Composer.materialize: every composed element of the chain (Modifier.composed) is replaced by
     * the modifier its factory builds in this composition, recursively, keeping the order; a chain
     * without one is returned as is.
     */
    public static Step materialize(Composer composer, Step modifier) {
        java.util.ArrayList<Step> elements = new java.util.ArrayList<>();
        flatten(modifier, elements);
        boolean composed = false;
        for (Step element : elements) {
            composed |= element instanceof ComposedModifier;
        }
        if (!composed) {
            return modifier;
        }
        composer.startReplaceGroup(1219399079);
        Step result = EmptyModifier.INSTANCE;
        for (Step element : elements) {
            if (element instanceof ComposedModifier) {
                Step built = (Step) ((ComposedModifier) element).factory.invoke(EmptyModifier.INSTANCE, composer, 0);
                result = result.andThen(materialize(composer, built));
            } else {
                result = result.andThen(element);
            }
        }
        composer.endReplaceGroup();
        return result;
    }

    private static void flatten(Step step, java.util.List<Step> out) {
        if (step == null || step == EmptyModifier.INSTANCE) {
            return;
        }
        if (step instanceof CombinedStep) {
            flatten(((CombinedStep) step).outer, out);
            flatten(((CombinedStep) step).inner, out);
        } else {
            out.add(step);
        }
    }

    /** Updater.set: writes the value into the node when inserting or when it changed. */
    public static void set(Composer composer, Function2 setter, Object value) {
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    /**
     * Runs a content lambda of whatever shape the caller handed over: (scope, composer, changed),
     * (composer, changed) or a plain () -> Unit.
     */
    public static void invoke(Object content, Object scope, Composer composer) {
        if (content == null) {
            return;
        }
        if (content instanceof Function3 && scope != null) {
            ((Function3) content).invoke(scope, composer, 0);
        } else if (content instanceof Function2) {
            ((Function2) content).invoke(composer, 0);
        } else if (content instanceof Function3) {
            ((Function3) content).invoke(ContentScope.INSTANCE, composer, 0);
        } else if (content instanceof Function0) {
            ((Function0) content).invoke();
        } else {
            throw new IllegalArgumentException("Not a composable content lambda: " + content);
        }
    }

    /** Remembers a value in the composer's slot table, creating it on first composition. */
    public static Object remember(Composer composer, Function0 factory) {
        Object value = composer.rememberedValue();
        if (value == Composer.Companion.getEmpty()) {
            value = factory.invoke();
            composer.updateRememberedValue(value);
        }
        return value;
    }
}
