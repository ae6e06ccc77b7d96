// Stand-in for a mixed static facade; its compose-runtime member rememberLambda is
// androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda (tracked); RECTANGLE is
// RectangleShape and box is Box(modifier, contentAlignment, content) of foundation.layout.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static ComposableLambda rememberLambda(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }

    // ---- ui / foundation: RectangleShape and Box(modifier, contentAlignment, content) ----

    public static final Shape RECTANGLE = DefaultShape.RECTANGLE;

    /** Box(modifier, contentAlignment, content): null alignment is TopStart; the content gets the box scope. */
    public static void box(Step modifier, Object contentAlignment, Object content, Composer composer, int changed) {
        composer.startReplaceGroup(733328855);
        ComposeNodes.layout(composer, Boxes.measurePolicy(contentAlignment == null ? Alignments.TOP_START : contentAlignment, false),
                modifier == null ? EmptyModifier.INSTANCE : modifier, ContentScope.INSTANCE, content);
        composer.endReplaceGroup();
    }
}
