/*
 * Content of the touch editor's floating card (SettingsComposables.OverlayPanel): the card's
 * column, holding the panel the card shows (a control's settings or the profile settings).
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Column body of the editor card. */
public final class OverlayContent implements Function2<Composer, Integer, Unit>, Function3<Object, Object, Object, Unit> {
    public final Function3 content;
    public final byte kind;

    public OverlayContent(Function3 content, byte kind) {
        this.content = content;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Composer c, Integer changed) {
        ComposeNodes.layout(c, ColumnPolicies.columnPolicy(new SpacedArrangement(4.0f), null, c, 0),
                androidx.compose.foundation.layout.c.f(EmptyModifier.INSTANCE, 12.0f), ContentScope.INSTANCE, content);
        return Unit.INSTANCE;
    }

    @Override
    public final Unit invoke(Object scope, Object composer, Object changed) {
        return invoke((Composer) composer, (Integer) changed);
    }
}
