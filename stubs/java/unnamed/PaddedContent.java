// Stand-in for the content lambda of material3 BasicAlertDialog inside its dialog window: a box with
// the caller's modifier around the dialog's content.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PaddedContent implements Function2<Composer, Integer, Unit> {
    public final Step modifier;
    public final ComposableLambda content;

    public PaddedContent(Step modifier, ComposableLambda content) {
        this.modifier = modifier;
        this.content = content;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ComposeNodes.layout(composer, Boxes.measurePolicy(Alignments.TOP_START, true), modifier == null ? EmptyModifier.INSTANCE : modifier,
                null, content);
        return Unit.INSTANCE;
    }
}
