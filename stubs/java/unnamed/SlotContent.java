// Stand-in for the decorated slots of androidx.compose.material3.ListItem: each slot's content runs
// under the list item's content colour and the text style of its slot (kind 0 leading, 1
// supporting, 2 trailing, any other kind the headline).
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SlotContent implements Function2<Composer, Integer, Unit> {
    public final CardColors colors;
    public final Function2 content;
    public final int kind;

    public SlotContent(CardColors colors, Function2 content, int kind) {
        this.colors = colors;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        switch (kind) {
            case 0:
                // Leading content: padded 16 dp from the headline.
                ComposeNodes.layout(composer, Boxes.measurePolicy(null, false),
                        androidx.compose.foundation.layout.c.i(EmptyModifier.INSTANCE, 0.0f, 0.0f, 16.0f, 0.0f), content);
                break;
            case 1:
                AppUiUtils.SimpleBox(colors.content, StyleToken.BodyMedium, content, composer, 0);
                break;
            case 2:
                // Trailing content: padded 16 dp from the headline.
                ComposeNodes.layout(composer, Boxes.measurePolicy(null, false),
                        androidx.compose.foundation.layout.c.i(EmptyModifier.INSTANCE, 16.0f, 0.0f, 0.0f, 0.0f),
                        (c, ch) -> {
                            AppUiUtils.SimpleBox(colors.content, StyleToken.LabelSmall, content, (Composer) c, 0);
                            return Unit.INSTANCE;
                        });
                break;
            default:
                AppUiUtils.SimpleBox(colors.content, StyleToken.BodyLarge, content, composer, 0);
                break;
        }
        return Unit.INSTANCE;
    }
}
