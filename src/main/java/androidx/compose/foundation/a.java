/*
 * Builds modifier chains by appending elements to an incoming Step with andThen, so the caller's
 * modifier stays first and the new element follows it. Background functions carry either a Brush
 * or a solid color together with a shape. The clickable function chooses between a node-based
 * element, an indication wrapped through c.a, or the composed class b, depending on the
 * indication's type and on whether an interaction source was given. e and f are default-argument
 * entry points that use a bit mask to fill in omitted parameters before building the result.
 */
package androidx.compose.foundation;

import unnamed.Brush;
import unnamed.ComposableFactory;
import unnamed.ComposeWrappers;
import unnamed.CoroutineUtils;
import unnamed.DefaultShape;
import unnamed.EmptyModifier;
import unnamed.IndicationNodeFactory;
import unnamed.IndicationSource;
import unnamed.Role;
import unnamed.SharedEventFlow;
import unnamed.Shape;
import unnamed.Step;
import kotlin.jvm.functions.Function0;

// Modifier factories for backgrounds, clicks, focus and hover.
public abstract class a {
    /**
     * Color is left at 0L and the brush is passed, with the default shape; b does the opposite and
     * passes a null brush.
     */
    public static Step a(Step modifier, Brush brush) {
        DefaultShape shape = ComposeWrappers.defaultShape;
        return modifier.andThen(new BackgroundElement(0L, brush, shape, 1));
    }

    /** The solid-color background with the default shape, modifier first (see c). */
    public static Step a(Step modifier, long color) {
        return c(color, modifier);
    }

    public static final Step b(Step modifier, long color, Shape shape) {
        return modifier.andThen(new BackgroundElement(color, null, shape, 2));
    }

    /**
     * Same as b but with color as the first argument and the shape fixed to
     * ComposeWrappers.defaultShape.
     */
    public static Step c(long color, Step modifier) {
        return b(modifier, color, ComposeWrappers.defaultShape);
    }

    public static final Step d(Step modifier, SharedEventFlow interactionSource, IndicationSource indication, boolean enabled, String onClickLabel, Role role, Function0 onClick) {
        Step hasResult;
        // An IndicationNodeFactory goes straight into ClickableElement. A null indication means
        // none at all. Any other indication is attached separately ahead of a ClickableElement
        // that gets a null indication.
        if (indication instanceof IndicationNodeFactory) {
            IndicationNodeFactory factory = (IndicationNodeFactory) indication;
            hasResult = new ClickableElement(interactionSource, factory, enabled, onClickLabel, role, onClick);
        } else if (indication == null) {
            hasResult = new ClickableElement(interactionSource, null, enabled, onClickLabel, role, onClick);
        } else {
            EmptyModifier empty = EmptyModifier.INSTANCE;
            // With no interaction source the composed form b is used, which remembers its own
            // source per composition so the indication and the click handling observe the same
            // one.
            hasResult = interactionSource != null ? c.a(empty, interactionSource, indication).andThen(new ClickableElement(interactionSource, null, enabled, onClickLabel, role, onClick)) : CoroutineUtils.composed(empty, new b(indication, enabled, onClickLabel, role, onClick));
        }
        return modifier.andThen(hasResult);
    }

    public static Step e(Step modifier, SharedEventFlow interactionSource, IndicationSource indication, boolean enabled, Role role, Function0 onClick, int mask) {
        // Bit 4 marks enabled as omitted and restores its default of true, and bit 16 does the
        // same for role with null. For example, mask 20 resets both. onClickLabel is always null
        // on this path.
        if ((mask & 4) != 0) {
            enabled = true;
        }
        if ((mask & 16) != 0) {
            role = null;
        }
        return d(modifier, interactionSource, indication, enabled, null, role, onClick);
    }

    public static Step f(Step modifier, boolean enabled, String onClickLabel, Function0 onClick, int mask) {
        // Bit 1 defaults enabled to true and bit 2 defaults the label to null, so mask 3 gives an
        // enabled click with no label. The click is built through a composed ComposableFactory
        // rather than a ClickableElement.
        if ((mask & 1) != 0) {
            enabled = true;
        }
        if ((mask & 2) != 0) {
            onClickLabel = null;
        }
        return CoroutineUtils.composed(modifier, new ComposableFactory(onClick, onClickLabel, enabled));
    }

    public static final Step g(Step modifier, boolean enabled, SharedEventFlow interactionSource) {
        Step resolved;
        // When disabled, EmptyModifier is appended in place of a FocusableElement, so no focus
        // behaviour is added.
        if (!enabled) {
            EmptyModifier empty = EmptyModifier.INSTANCE;
            resolved = empty;
        } else {
            resolved = new FocusableElement(interactionSource);
        }
        return modifier.andThen(resolved);
    }

    public static Step h(Step modifier, SharedEventFlow interactionSource) {
        Step hasResult = new HoverableElement(interactionSource);
        return modifier.andThen(hasResult);
    }
}
