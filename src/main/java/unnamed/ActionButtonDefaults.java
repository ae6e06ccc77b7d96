/*
 * Composable building blocks for action rows and dialogs with default paddings. Each function
 * opens a restart group, compares its arguments with the composer to build dirty bit masks, skips
 * when nothing changed and skipping is allowed, otherwise emits its content, and finally records
 * an update block so the group can be recomposed with the same arguments. ActionDialog wraps its
 * content in PaddedSurface, which in turn emits a Button.
 */
package unnamed;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

public abstract class ActionButtonDefaults {
    /**
     * Built with the four-value constructor, 24 on every side.
     */
    public static final PaddingValues largeIconPadding = new PaddingValues(24.0f, 24.0f, 24.0f, 24.0f);
    /**
     * standardPadding and compactPadding are built from the same value and so hold equal padding.
     */
    public static final PaddingValues standardPadding = androidx.compose.foundation.layout.c.b(16.0f);
    public static final PaddingValues compactPadding = androidx.compose.foundation.layout.c.b(16.0f);
    public static final PaddingValues wideIconPadding = androidx.compose.foundation.layout.c.b(24.0f);

    public static final void ActionRow(
            ComposableLambda leadingSlot,
            Step modifier,
            ComposableLambda headline,
            ComposableLambda body,
            ComposableLambda trailingSlot,
            Shape shape,
            long containerColor,
            long contentColor,
            long titleColor,
            long titleContentColor,
            long subtitleColor,
            Composer composer,
            int changed
    ) {
        // The integer key identifies this group; it must stay unique among restart groups so the
        // composer can match it on recomposition.
        composer.startRestartGroup(1522575799);
        // Each argument owns a group of bits: the higher bit means its value changed, the lower
        // bit that it is unchanged, e.g. headline adds 256 when changed and 128 when not.
        int dirty = changed | (composer.changed(modifier) ? 32 : 16)
                | (composer.changedInstance(headline) ? 256 : 128)
                | (composer.changedInstance(body) ? 2048 : 1024)
                | (composer.changedInstance(trailingSlot) ? 16384 : 8192)
                | (composer.changed(shape) ? 131072 : 65536)
                | (composer.changed(containerColor) ? 1048576 : 524288)
                | (composer.changed(0.0f) ? 8388608 : 4194304)
                | (composer.changed(contentColor) ? 67108864 : 33554432)
                | (composer.changed(titleColor) ? 536870912 : 268435456);
        // A second mask holds the groups for the last two colors, since the first int has no room
        // left.
        int dirty2 = (composer.changed(titleContentColor) ? 4 : 2)
                | (composer.changed(subtitleColor) ? 32 : 16);
        Step usedModifier;
        // Nothing changed and skipping is allowed: reuse the previous result.
        if ((0x12492493 & dirty) == 306783378 && (dirty2 & 0x13) == 18 && composer.getSkipping()) {
            // Skipping keeps the nodes emitted last time; no content lambda is built.
            composer.skipToGroupEnd();
            usedModifier = modifier;
        } else {
            // The content lambda captures the slots and colors, so every one of them is passed
            // into it rather than read from the composer.
            ComposableLambda content = ComposeWrappers.composableLambda(-2126308228, new HeaderBodyLabelContent(headline, body, trailingSlot, titleColor, titleContentColor, subtitleColor, contentColor, leadingSlot), composer);
            int shifted = dirty >> 12;
            // Shifts copy the modifier, shape, container color and 0.0f groups from dirty into the
            // positions Surface expects for its first, second, third and fifth arguments; e.g.
            // shape bits 16 to 18 become bits 4 to 6 after the shift by 12.
            Surfaces.Surface(modifier, shape, containerColor, 0L, 0.0f, 0.0f, content, composer, 0xc00000 | dirty >> 3 & 0xe | shifted & 0x70 | shifted & 0x380 | dirty >> 9 & 0xe000, 104);
            usedModifier = modifier;
        }
        // The scope is null when the group needs no restart, in which case no update block is
        // stored.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The update receives the caller's original changed value, not dirty, so a restart
            // re-runs the comparisons.
            scope.updateScope(new ActionRowUpdate(leadingSlot, usedModifier, headline, body, trailingSlot, shape, containerColor, contentColor, titleColor, titleContentColor, subtitleColor, changed));
        }
    }

    public static final void ContentSlot(
            final ComposableLambda content,
            Composer composer,
            int changed
    ) {
        // Only one argument group plus bit 0 are checked below, since content is the sole
        // parameter.
        composer.startRestartGroup(586821353);
        if ((changed & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The layout policy is created on first composition, when the slot still holds the
            // EMPTY marker, and reused on every later pass.
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new FlexLayoutPolicy((byte) 8);
                composer.updateRememberedValue(remembered);
            }
            ColumnMeasurePolicy rowPolicy = (ColumnMeasurePolicy) remembered;
            int compoundHash = composer.getCompoundKeyHash();
            CompositionLocalMap compositionLocals = composer.getCurrentCompositionLocalMap();
            final Step composedModifier = CoroutineUtils.materializeModifier(composer, EmptyModifier.INSTANCE);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Constructor;
            // A new layout node is created only while inserting; on recomposition the existing
            // node is reused and its properties are updated below.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            OffsetMath.set(composer, ComposeUiNode.SetMeasurePolicy, rowPolicy);
            OffsetMath.set(composer, ComposeUiNode.SetCompositionLocalMap, compositionLocals);
            StateBinder setCompoundKeyHash = ComposeUiNode.SetCompoundKeyHash;
            // The compound key hash is rebound only when inserting or when it differs from the
            // remembered one, which avoids redundant updates.
            if (composer.getInserting() || !CompareUtils.equal(composer.rememberedValue(), compoundHash)) {
                MathUtils.dispatchAndBind(compoundHash, composer, compoundHash, setCompoundKeyHash);
            }
            OffsetMath.set(composer, ComposeUiNode.SetModifier, composedModifier);
            MathUtils.dispatchAndSet(6, content, composer, true);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The byte selects which update behaviour ContentSlotUpdate runs.
            scope.updateScope(new ContentSlotUpdate(content, changed, (byte) 2));
        }
    }

    public static final void ActionDialog(
            ValueSupplier onClick,
            ComposableLambda confirmSlot,
            Step modifier,
            ComposableLambda dismissSlot,
            ComposableLambda iconSlot,
            ComposableLambda titleSlot,
            ComposableLambda textSlot,
            Shape shape,
            long containerColor,
            long iconColor,
            long titleColor,
            long textColor,
            ButtonStyle style,
            Composer composer,
            int changed,
            int changed1
    ) {
        composer.startRestartGroup(-919826268);
        // Unlike ActionRow, each argument is compared only when the caller left its bit group at
        // zero; a state the caller already encoded is kept.
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= (composer.changedInstance(onClick) ? 4 : 2);
        }
        if ((changed & 0x30) == 0) {
            dirty |= (composer.changedInstance(confirmSlot) ? 32 : 16);
        }
        if ((changed & 0x180) == 0) {
            dirty |= (composer.changed(modifier) ? 256 : 128);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= (composer.changedInstance(dismissSlot) ? 2048 : 1024);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= (composer.changedInstance(iconSlot) ? 16384 : 8192);
        }
        if ((changed & 0x30000) == 0) {
            dirty |= (composer.changedInstance(titleSlot) ? 131072 : 65536);
        }
        if ((changed & 0x180000) == 0) {
            dirty |= (composer.changedInstance(textSlot) ? 1048576 : 524288);
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= (composer.changed(shape) ? 8388608 : 4194304);
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= (composer.changed(containerColor) ? 67108864 : 33554432);
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= (composer.changed(iconColor) ? 536870912 : 268435456);
        }
        // The second mask starts from changed1 and covers the title and text colors, the 0.0f
        // value and the style.
        int dirty2 = changed1;
        if ((changed1 & 6) == 0) {
            dirty2 |= (composer.changed(titleColor) ? 4 : 2);
        }
        if ((changed1 & 0x30) == 0) {
            dirty2 |= (composer.changed(textColor) ? 32 : 16);
        }
        if ((changed1 & 0x180) == 0) {
            dirty2 |= (composer.changed(0.0f) ? 256 : 128);
        }
        if ((changed1 & 0xc00) == 0) {
            dirty2 |= (composer.changed(style) ? 2048 : 1024);
        }
        // Skips only when every group in both masks reports unchanged and bit 0 is clear in each.
        if ((dirty & 0x12492493) == 306783378 && (dirty2 & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The dialog body lambda captures all slots and colors; the confirm and dismiss slots
            // go into it, not into the surface.
            ComposableLambda content = ComposeWrappers.composableLambda(-1852840226, new DialogBodyContent(iconSlot, titleSlot, textSlot, shape, containerColor, iconColor, titleColor, textColor, dismissSlot, confirmSlot), composer);
            // dirty & 0xe passes the onClick bits through, the modifier bits move down by three to
            // the second group, and the style bits from dirty2 move to the third; 0xc00 marks the
            // content lambda.
            PaddedSurface(onClick, modifier, style, content, composer, dirty & 0xe | 0xc00 | dirty >> 3 & 0x70 | dirty2 >> 3 & 0x380);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActionDialogUpdate(onClick, confirmSlot, modifier, dismissSlot, iconSlot, titleSlot, textSlot, shape, containerColor, iconColor, titleColor, textColor, style, changed, changed1));
        }
    }

    public static final void PaddedSurface(
            final ValueSupplier onClick,
            Step modifier,
            ButtonStyle shape,
            ComposableLambda content,
            Composer composer,
            int changed
    ) {
        // The skip test below checks four argument groups plus bit 0.
        composer.startRestartGroup(-1922902937);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= (composer.changedInstance(onClick) ? 4 : 2);
        }
        if ((changed & 48) == 0) {
            dirty |= (composer.changed(modifier) ? 32 : 16);
        }
        if ((changed & 384) == 0) {
            dirty |= (composer.changed(shape) ? 256 : 128);
        }
        if ((changed & 3072) == 0) {
            dirty |= (composer.changedInstance(content) ? 2048 : 1024);
        }
        if ((dirty & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // onClick keeps its bits, and the style group (bits 7 to 9) moves to bits 4 to 6 for
            // Button's second argument; 384 marks the wrapped content lambda.
            int dirty2 = dirty & 14;
            int dirty3 = dirty >> 3 & 112;
            // The modifier is not passed to Button but goes into PaddedContent together with the
            // content.
            JsonUtils.Button(onClick, shape, ComposeWrappers.composableLambda(905289008, new PaddedContent(modifier, content), composer), composer, dirty2 | 384 | dirty3);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        PaddedSurfaceUpdate b = new PaddedSurfaceUpdate(onClick, modifier, shape, content, changed, (byte) 0);
        scope.updateScope(b);
    }
}
