/*
 * Body of the new-profile dialog: one button per starter layout (GameType); picking one hands it
 * to onCreate, which builds the profile (SelectionUpdater kind 0).
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Starter layout choice of the new-profile dialog. */
public final class DialogTextContent implements Function2<Composer, Integer, Unit>, Function3<Object, Object, Object, Unit> {
    public final Transform onCreate;
    public final byte kind;

    public DialogTextContent(Transform onCreate, byte kind) {
        this.onCreate = onCreate;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Composer c, Integer ignored) {
        Context context = (Context) c.consume(AndroidCompositionLocals_androidKt.b);
        ComposeNodes.layout(c, ColumnPolicies.columnPolicy(new SpacedArrangement(4.0f), null, c, 0), EmptyModifier.INSTANCE, ContentScope.INSTANCE,
                (Function2) (c2, ch) -> {
                    Composer inner = (Composer) c2;
                    for (GameType type : GameType.values()) {
                        Function0 pick = () -> {
                            onCreate.transform(type);
                            return Unit.INSTANCE;
                        };
                        Buttons.outlinedButton(pick, null, true, null, null, null, null, Dialogs.text(context.getString(type.titleRes)), inner, 0, 0);
                    }
                    return Unit.INSTANCE;
                });
        return Unit.INSTANCE;
    }

    @Override
    public final Unit invoke(Object scope, Object composer, Object changed) {
        return invoke((Composer) composer, (Integer) changed);
    }
}
