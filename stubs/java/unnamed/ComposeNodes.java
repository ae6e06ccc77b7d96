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

    /** Composer.materialize: the composed elements of the chain expanded (see LayoutUtils). */
    public static Step materialize(Composer composer, Step modifier) {
        return LayoutUtils.materialize(composer, modifier);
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
