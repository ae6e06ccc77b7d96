/*
 * Callbacks that capture nothing, chosen by kind. Kind 20 is the update block of the terminal's
 * WebView host: the view needs no update from composition. Kind 21 is the semantics of a key on
 * the key bar: it is a button.
 */
package unnamed;

import kotlin.Unit;

/** Capture-free callback. */
public final class StatelessLambda implements Transform {
    public final byte kind;

    public StatelessLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object transform(Object value) {
        if (kind == 21) {
            ((SemanticsBuilder) value).set(SemanticKeys.ROLE, Role.BUTTON);
        }
        return Unit.INSTANCE;
    }
}
