/*
 * Two composable functions that drive a composer passed in as art (an Optional) by hand, each
 * inside its own restart group. drawStyledIcon remembers an IconTransform built from stateFlow,
 * wraps iconStep with it, and hands a DotContent carrying the dot color to
 * ComposeWrappers.drawContent. drawDotBox sizes iconStep, or an empty modifier when it is omitted,
 * and draws a box with it. Both skip their body when the change bits show nothing new and the
 * composer is skipping. Both also store a recompose object on the restart group so the call can be
 * replayed with the same arguments.
 */
package unnamed;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;

public abstract class ShapeIconKt {

    /**
     * Evaluates to about 20.71 (50 / 2.4142137), which drawDotBox passes as the first size
     * argument next to a fixed 25.
     */
    public static final float DEFAULT_DOT_SIZE_DP = 25.0f * 2.0f / 2.4142137f;

    public static final void drawStyledIcon(
            TimeProvider stateFlow,
            Step iconStep,
            long dotColor,
            Composer art,
            int flags) {
        art.startRestartGroup(1776202187);
        // The low bits describe stateFlow: 4 when the composer reports it changed, 2 when it is
        // unchanged.
        int changed = art.changed(stateFlow) ? 4 : 2;
        changed |= flags;
        changed |= art.changed(iconStep) ? 32 : 16;
        // Bit 128 is always set for the dot color slot. With both inputs unchanged and flags 0 the
        // mask is 2|16|128 = 146, so the test below lets the body be skipped only then and only
        // while the composer is skipping.
        changed |= 128;

        if ((changed & 147) != 146 || !art.getSkipping()) {
            art.startDefaults();
            int defaultsChanged;
            // The caller's dotColor is kept on both paths; they skip the defaults group when
            // flags bit 1 is set and the defaults are still valid. Both clear the dot color bits
            // (896) from the mask.
            if ((flags & 1) != 0 && !art.getDefaultsInvalid()) {
                art.skipToGroupEnd();
                defaultsChanged = changed & ~896;
            } else {
                defaultsChanged = changed & ~896;
            }
            art.endDefaults();

            // A fresh transform is built when the stateFlow bits are exactly 4 (changed) or on
            // first composition (EMPTY slot). Otherwise the remembered instance is reused.
            boolean mustCreate = (defaultsChanged & 14) == 4;
            Object covariantWrapper = art.rememberedValue();
            if (mustCreate || covariantWrapper == Composer.Companion.getEmpty()) {
                covariantWrapper = new IconTransform(stateFlow, (byte) 2);
                art.updateRememberedValue(covariantWrapper);
            }

            Step reactiveIconStep = StepWrappers.wrap(iconStep, false, (Transform) covariantWrapper);
            // Forwards only the stateFlow change bits (& 14), with 432 marking the other
            // arguments.
            ComposeWrappers.drawContent(
                    stateFlow,
                    Alignments.DEFAULT,
                    ComposeWrappers.rememberLambda(-1653527038, new DotContent(dotColor, reactiveIconStep), art),
                    art,
                    (defaultsChanged & 14) | 432
            );
        } else {
            art.skipToGroupEnd();
        }

        // When the group returns a marker, the lambda captures the resolved dotColor. A replay
        // therefore redraws with the same color.
        ScopeUpdateScope endMarker = art.endRestartGroup();
        if (endMarker != null) {
            endMarker.updateScope(new StyledIconRecompose(stateFlow, iconStep, dotColor, flags));
        }
    }

    public static final void drawDotBox(Step iconStep, Composer art, int flags, int defaultMask) {
        art.startRestartGroup(694251107);
        int changed = flags;
        // An omitted iconStep (defaultMask bit 1) adds 6, so the low bits read 2 and the body can
        // still be skipped. Otherwise 4 or 2 follows the composer's change check.
        if ((defaultMask & 1) != 0) {
            changed |= 6;
        } else if (art.changed(iconStep)) {
            changed |= 4;
        } else {
            changed |= 2;
        }

        if ((changed & 3) != 2 || !art.getSkipping()) {
            // The default is applied only when the body runs. The replay object gets the same
            // defaultMask, so it reapplies the default.
            if ((defaultMask & 1) != 0) {
                iconStep = EmptyModifier.instance;
            }

            float dotFraction = DEFAULT_DOT_SIZE_DP;
            AppUiUtils.box(
                    art,
                    ArrangementHelpers.sized(
                            androidx.compose.foundation.layout.d.k(iconStep, dotFraction, 25.0F),
                            ContentLambda2.Variant1
                    )
            );
        } else {
            art.skipToGroupEnd();
        }

        ScopeUpdateScope token = art.endRestartGroup();
        if (token != null) {
            token.updateScope(new DotBoxRecompose(iconStep, flags, defaultMask));
        }
    }
}
