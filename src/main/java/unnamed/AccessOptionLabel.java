package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Label of one access option of the host card: the level's name (labelId) and, under it, the
 * option's extra line (the code while sharing at that level, the stop reason under none) when
 * there is one.
 */
public final class AccessOptionLabel implements Function2<Object, Object, Object> {
    public final String title;
    public final int labelId;
    public final MutableState nameState;

    public AccessOptionLabel(String title, int labelId, MutableState nameState) {
        this.title = title;
        this.labelId = labelId;
        this.nameState = nameState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ComposeNodes.layout(composer, ColumnPolicies.columnPolicy(ArrangementHelpers.top, null, composer, 0), EmptyModifier.INSTANCE,
                (inner, innerChanged) -> {
                    Composer c = (Composer) inner;
                    TextBox.text(AppUiUtils.stringResource(labelId, c), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null,
                            c, 0, 0, 0x1effe);
                    if (title != null) {
                        c.startReplaceGroup(-1108422717);
                        TextBox.text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, c, 0, 0, 0x1effe);
                        c.endReplaceGroup();
                    } else {
                        c.startReplaceGroup(-1108422718);
                        c.endReplaceGroup();
                    }
                    return Unit.INSTANCE;
                });
        return Unit.INSTANCE;
    }
}
