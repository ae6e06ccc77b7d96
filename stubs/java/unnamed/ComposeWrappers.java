// Stand-in for a static facade the code gives one invented name: the runtime's composable lambda
// factories (androidx.compose.runtime.internal.ComposableLambdaKt), Constraints(maxWidth,
// maxHeight) (androidx.compose.ui.unit), RectangleShape, a text field's visual transformation, a
// progress indicator (androidx.compose.material3.CircularProgressIndicator) and a few app content
// lambdas. As a type it stands for the foundation's CrossAxisAlignment, which aligns a child across
// a row or column.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public abstract class ComposeWrappers {
    /** androidx.compose.ui.graphics.RectangleShape under its callers' spellings. */
    public static final DefaultShape defaultShape = DefaultShape.RECTANGLE;
    public static final DefaultShape rectangleShape = DefaultShape.RECTANGLE;
    public static final DefaultShape RECTANGLE_SHAPE = DefaultShape.RECTANGLE;

    /** Label of the dismiss button of the terminal's status dialog when it is highlighted. */
    public static final Object iconContent = LayoutUtils.label("Close");
    /** Label of the button that wakes a terminal session that is waiting to reconnect. */
    public static final Object trailingIconContent = LayoutUtils.label("Retry");
    /** Label of the dismiss button of the terminal's status dialog. */
    public static final Object labelContent = LayoutUtils.label("Close");

    /** CrossAxisAlignment.align: the position of a child of the given free size. */
    public abstract int align(int size, LayoutDirection layoutDirection);

    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }

    public static ComposableLambda rememberComposableLambda(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }

    public static ComposableLambda rememberLambda(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }

    public static ComposableLambda lambda(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }

    /** Constraints(maxWidth, maxHeight) with defaults; see Constraints.fromMax. */
    public static long createConstraints(int maxWidth, int maxHeight, int mask) {
        return Constraints.fromMax(maxWidth, maxHeight, mask);
    }

    public static long packConstraints(int maxWidth, int maxHeight, int mask) {
        return Constraints.fromMax(maxWidth, maxHeight, mask);
    }

    /**
     * The text of a text field as displayed (its visual transformation): the project's fields use
     * none, so the text is shown as it is, with offsets mapped one to one.
     */
    public static TransformedText layoutText(Object textFieldState, RichText text) {
        return new TransformedText(text == null ? new RichText("") : text, OffsetMapping.IDENTITY);
    }

    /**
     * Tells the input method where the focused text field's cursor is. The stand-in has no
     * on-screen geometry to report, so there is nothing to send.
     */
    public static void notifyFocusedRect(Object textFieldState, Dimensions value, OffsetMapping offsetMapping) {
    }

    /** An indeterminate circular progress indicator: a leaf node marked as such. */
    public static void showProgress(Step modifier, long color, long trackColor, Composer composer, int changed) {
        composer.startReplaceGroup(-1541272024);
        ComposeNodes.layout(composer, EmptyPolicies.spacer,
                (modifier == null ? EmptyModifier.INSTANCE : modifier).andThen(new ProgressElement(color, trackColor)), null);
        composer.endReplaceGroup();
    }

    /** A box aligning its content, composed with the state it shows. */
    public static void drawContent(Object state, Alignment alignment, Object content, Composer composer, int changed) {
        composer.startReplaceGroup(1776202188);
        ComposeNodes.layout(composer, new BoxMeasurePolicy(alignment, false), new StateElement(state), null, content);
        composer.endReplaceGroup();
    }

    /** A surface of the given shape and colour showing a time-driven state. */
    public static void renderRecompose(Object state, boolean enabled, Shape shape, boolean clipped, long color, Step modifier,
            Composer composer, int changed) {
        composer.startRestartGroup(-1318312396);
        Step chain = (modifier == null ? EmptyModifier.INSTANCE : modifier).andThen(new StateElement(state));
        ComposeNodes.layout(composer, EmptyPolicies.spacer, chain, null);
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> {
                renderRecompose(state, enabled, shape, clipped, color, modifier, c, changed | 1);
                return Unit.INSTANCE;
            });
        }
    }

    /** Content shown only while enabled. */
    public static void wrapWithEnabled(Step modifier, Object content, boolean enabled, Composer composer, int changed) {
        composer.startRestartGroup(-1151276394);
        ComposeNodes.layout(composer, EmptyPolicies.spacer, modifier == null ? EmptyModifier.INSTANCE : modifier,
                enabled && content instanceof Function2 ? (Function2) content : null);
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> {
                wrapWithEnabled(modifier, content, enabled, c, changed | 1);
                return Unit.INSTANCE;
            });
        }
    }

    /** Marks a node as a progress indicator, with its colours. */
    public static final class ProgressElement extends ModifierElement {
        public final long color;
        public final long trackColor;

        public ProgressElement(long color, long trackColor) {
            this.color = color;
            this.trackColor = trackColor;
        }

        @Override
        protected Object[] values() {
            return new Object[] {color, trackColor};
        }
    }

    /** Keeps the state a node shows. */
    public static final class StateElement extends ModifierElement {
        public final Object state;

        public StateElement(Object state) {
            this.state = state;
        }

        @Override
        protected Object[] values() {
            return new Object[] {state};
        }
    }
}
