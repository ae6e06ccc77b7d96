/*
 * A single TernaryFunction class that carries two composable bodies, chosen by the constructor
 * that was called. Variant 0 draws a movable handle inside a box scope, and variant 1 adds a
 * column of labelled, checkable menu items to a MenuScope. combine receives the scope, the
 * Composer and the Integer change mask, and it always returns Unit. Both bodies follow the same
 * pattern: they skip when nothing changed, rebuild each remembered object only when the values it
 * captured have changed, and then emit nodes or items. The MutableState fields hold different
 * things in each variant.
 */
package unnamed;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.FloatState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.input.pointer.SuspendPointerInputElement;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements TernaryFunction {
    /**
     * 0 for the first constructor and 1 for the second; combine treats every value other than 0 as
     * the menu body.
     */
    public final byte variant;
    /**
     * A Density in variant 0 and the UnaryFunction that receives menu actions in variant 1;
     * combine casts it back according to variant.
     */
    public final Object context;
    /**
     * The horizontal-position FloatState in variant 0 and the SessionInfo in variant 1.
     */
    public final Object subject;
    /**
     * The vertical-fraction FloatState in variant 0; in variant 1, the Boolean that sets the third
     * item's checked mark.
     */
    public final State fourthState;
    /**
     * In variant 0 it chooses the gesture handler built from firstState and secondState over a
     * plain click; in variant 1 it is the shortcut item's checked mark.
     */
    public final boolean flag;
    /**
     * In variant 0, firstState and secondState drive the tap handling and thirdState holds the
     * drag offset pair (null while idle). In variant 1, firstState holds a ToggleSetting, and
     * secondState and thirdState must both be true for the second item to show as checked.
     */
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;

    /**
     * The argument order differs from the field order: here the third argument lands in
     * fourthState, while the menu constructor takes fourthState last.
     */
    public ContentLambda(Density context, FloatState subject, FloatState fourthState, boolean flag, MutableState firstState,
            MutableState secondState, MutableState thirdState) {
        variant = 0;
        this.context = context;
        this.subject = subject;
        this.fourthState = fourthState;
        this.flag = flag;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
    }

    /**
     * Menu constructor; the states are passed in field order with fourthState last, and the fields
     * read only in variant 0 stay as assigned here.
     */
    public ContentLambda(Function1 context, SessionInfo subject, boolean flag, MutableState firstState,
            MutableState secondState, MutableState thirdState, MutableState fourthState) {
        variant = 1;
        this.context = context;
        this.subject = subject;
        this.flag = flag;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
    }

    @Override
    public final Object combine(Object receiver, Object composerObject, Object flags) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        EmptyModifier modifierCompanion = EmptyModifier.INSTANCE;
        Object empty = Composer.Companion.getEmpty();
        State fourth = this.fourthState;
        State second = this.secondState;
        State first = this.firstState;
        Object subject = this.subject;
        Object context = this.context;
        switch (variant) {
            case 0:
                {
                    Density density = (Density) context;
                    FloatState horizontal = (FloatState) subject;
                    FloatState vertical = (FloatState) fourth;
                    androidx.compose.foundation.layout.b scope = (androidx.compose.foundation.layout.b) receiver;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) flags;
                    long constraints = scope.b;
                    Density scopeDensity = scope.a;
                    // If bits 1 and 2 of changed are clear, the scope is probed and 4 (changed) or
                    // 2 (same) is ORed in, and the result is masked with 0x13. For example, flags
                    // 16 with an unchanged scope becomes 18; if the composer allows skipping, the
                    // whole group is skipped. Flags 16 with a changed scope becomes 20, masks to
                    // 16, and the body runs.
                    if ((((changed & 6) == 0 ? changed | (composer.changed(scope) ? 4 : 2) : changed) & 0x13) == 18 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Unbounded constraints give an infinite maximum; bounded ones are turned
                        // from the scope's int size into dp with the scope density, then into
                        // pixels with the captured density.
                        float maxWidth = density.dpToPx(Constraints.hasBoundedWidth(constraints) ? scopeDensity.intToDp(Constraints.maxWidth(constraints)) : Float.POSITIVE_INFINITY);
                        float maxHeight = density.dpToPx(Constraints.hasBoundedHeight(constraints) ? scopeDensity.intToDp(Constraints.maxHeight(constraints)) : Float.POSITIVE_INFINITY);
                        // The handle box is 48 square and sits 8 from the edge; at a density of 2
                        // these become 96 and 16 pixels.
                        float handleSize = density.dpToPx(48.0F);
                        float handleX = density.dpToPx(8.0F);
                        // Sit at the left or the right edge depending on the stored fraction
                        if (!(horizontal.getFloatValue() < 0.5F)) {
                            // With maxWidth 1000, handle 96 and margin 16, the right-edge position
                            // is 1000 - 96 - 16 = 888.
                            handleX = maxWidth - handleSize - handleX;
                        }
                        float verticalFraction = vertical.getFloatValue();
                        float verticalRange = maxHeight - handleSize;
                        // The fraction is scaled over the free height and clamped; for example,
                        // 0.25 over a free height of 800 gives 200. If the box is taller than the
                        // space, the upper bound becomes 0, so coerceIn still gets a valid range
                        // and handleY is 0.
                        float handleY = MathUtils.coerceIn(verticalFraction * verticalRange, 0.0F, verticalRange < 0.0F ? 0.0F : verticalRange);
                        MutableState dragOffset = thirdState;
                        Pair offset = (Pair) dragOffset.getValue();
                        // With no drag in progress the computed resting position is used; the same
                        // null test later chooses the alpha.
                        if (offset == null) {
                            Float startX = handleX;
                            Float startY = handleY;
                            offset = new Pair(startX, startY);
                        }
                        float offsetX = ((Number) offset.getFirst()).floatValue();
                        float offsetY = ((Number) offset.getSecond()).floatValue();
                        // The non-short-circuit | makes every changed call run on each pass, so
                        // the composer records its slots in the same order every time.
                        boolean offsetInvalid = composer.changed(offsetX) | composer.changed(offsetY);
                        Object offsetProvider = composer.rememberedValue();
                        // The offset provider is rebuilt only when a coordinate changed or nothing
                        // has been remembered yet, which the EMPTY marker shows.
                        if (offsetInvalid || offsetProvider == empty) {
                            offsetProvider = new FixedOffset(offsetX, offsetY);
                            composer.updateRememberedValue(offsetProvider);
                        }
                        // Fully opaque while dragging, dimmed otherwise
                        Step sized = AlphaModifier.alpha(androidx.compose.foundation.layout.d.j(androidx.compose.foundation.layout.c.d(modifierCompanion,
                                (Function1) offsetProvider), 48.0F), (Pair) dragOffset.getValue() != null ? 1.0F : 0.72F);
                        RoundedShape shape = CommonStyles.SUBTLE_ROUNDED_RECTANGLE;
                        // The handle is clipped to the rounded shape, filled with 55% black, and
                        // given a border of width 1 in 25% white along the same shape.
                        Step styled = CompareUtils.border(androidx.compose.foundation.a.b(CoroutineUtils.clip(sized, shape), ColorUtils.withAlpha(ColorUtils.BLACK, 0.55F), ComposeWrappers.RECTANGLE_SHAPE), 1.0F,
                                ColorUtils.withAlpha(ColorUtils.WHITE, 0.25F), shape);
                        Float boundX = maxWidth;
                        Float boundY = maxHeight;
                        // The drag handler captures both positions, the sizes and both fraction
                        // states, so a change in any of them replaces it.
                        boolean dragInvalid = composer.changed(handleX) | composer.changed(handleY) | composer.changed(horizontal) | composer.changed(handleSize) | composer.changed(maxWidth) | composer.changed(vertical) | composer.changed(maxHeight);
                        Object dragHandler = composer.rememberedValue();
                        if (dragInvalid || dragHandler == empty) {
                            dragHandler = new DragHandler(handleX, handleY, dragOffset, handleSize, maxWidth, maxHeight, horizontal, vertical, null);
                            composer.updateRememberedValue(dragHandler);
                        }
                        Function2 dragBlock = (Function2) dragHandler;
                        PointerInputMarker marker = PointerInputs.MARKER;
                        // boundX and boundY are the pointer-input keys, so a change in the
                        // available size restarts the drag block.
                        Step draggable = styled.andThen(new SuspendPointerInputElement(boundX, boundY, dragBlock, 4));
                        Step tapModifier;
                        // The two branches use different replaceable-group keys, so switching flag
                        // does not mix up their remembered slots.
                        if (this.flag) {
                            composer.startReplaceableGroup(1487843624);
                            boolean gestureInvalid = composer.changed(first) | composer.changed(second);
                            Object gesture = composer.rememberedValue();
                            if (gestureInvalid || gesture == empty) {
                                gesture = new StateGestureHandler(first, second, null, (byte) 15);
                                composer.updateRememberedValue(gesture);
                            }
                            tapModifier = PointerInputs.pointerInput(modifierCompanion, unit, (Function2) gesture);
                            // The empty group in the other branch keeps the group structure alike
                            // on both paths.
                            composer.endReplaceableGroup();
                        } else {
                            composer.startReplaceableGroup(1488150276);
                            composer.endReplaceableGroup();
                            // The ClickAction is read from secondState on every recomposition
                            // rather than remembered, so a new value takes effect on the next
                            // pass.
                            tapModifier = androidx.compose.foundation.a.f(modifierCompanion, false, null, (Function0) second.getValue(), 7);
                        }
                        Step boxModifier = draggable.andThen(tapModifier);
                        Alignment alignment = Alignments.DEFAULT;
                        // From here an outer box node is emitted, with an inner node nested in it.
                        // Each goes through the same steps: take the policy, key hash and locals,
                        // materialize the modifier, create or reuse the node, then set the policy,
                        // locals, key hash and modifier in that order.
                        TextIntrinsics outerPolicy = Boxes.rememberPolicy(alignment, false);
                        int outerHash = composer.getCompoundKeyHash();
                        CompositionLocalMap outerLocals = composer.getCurrentCompositionLocalMap();
                        Step outerMaterialized = CoroutineUtils.materialize(composer, boxModifier);
                        NodeConstructor constructor = NodeFactories.CONSTRUCTOR;
                        composer.startReusableNode();
                        // On first composition a new node is created; on later passes the existing
                        // node is reused.
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = NodeFactories.SET_MEASURE_POLICY;
                        Updaters.set(composer, setMeasurePolicy, outerPolicy);
                        NodeUpdater setLocalMap = NodeFactories.SET_LOCAL_MAP;
                        Updaters.set(composer, setLocalMap, outerLocals);
                        NodeSetter setKeyHash = NodeFactories.SET_KEY_HASH;
                        // The key hash is written only while inserting or when it differs from the
                        // remembered value.
                        if (composer.getInserting() || !CompareUtils.areEqual(composer.rememberedValue(), outerHash)) {
                            MathUtils.dispatchAndBind(outerHash, composer, outerHash, setKeyHash);
                        }
                        NodeUpdater setModifier = NodeFactories.SET_MODIFIER;
                        Updaters.set(composer, setModifier, outerMaterialized);
                        // The inner box is size 30, clipped to a rounded shape of radius 8 and
                        // filled with ThemeColors.HANDLE.
                        Step handleModifier = androidx.compose.foundation.a.a(CoroutineUtils.clip(androidx.compose.foundation.layout.d.j(modifierCompanion,
                                30.0F), CommonStyles.roundedRectangle(8.0F)), ThemeColors.HANDLE);
                        TextIntrinsics innerPolicy = Boxes.rememberPolicy(alignment, false);
                        int innerHash = composer.getCompoundKeyHash();
                        CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
                        Step innerMaterialized = CoroutineUtils.materialize(composer, handleModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(composer, setMeasurePolicy, innerPolicy);
                        Updaters.set(composer, setLocalMap, innerLocals);
                        if (composer.getInserting() || !CompareUtils.areEqual(composer.rememberedValue(), innerHash)) {
                            MathUtils.dispatchAndBind(innerHash, composer, innerHash, setKeyHash);
                        }
                        Updaters.set(composer, setModifier, innerMaterialized);
                        // Draws the remembered painter at size 44, with a string resource as its
                        // description.
                        DisplayUtil.drawIcon(Painters.remember(composer), MathUtils.stringResource(2131362150, composer), androidx.compose.foundation.layout.d.j(modifierCompanion, 44.0F),
                                null, null, 0.0F, composer, 384);
                        // These two ends close the inner node and then the outer one, matching the
                        // two startReusableNode calls above.
                        composer.endNode();
                        composer.endNode();
                    }
                    return unit;
                }
            default:
                {
                    // Menu body: every item uses the same fill modifier and a remembered
                    // ActionHandler around onAction, and the byte 4 to 9 tells the handlers apart.
                    Function1 onAction = (Function1) context;
                    SessionInfo info = (SessionInfo) subject;
                    MenuScope menu = (MenuScope) receiver;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) flags;
                    if ((((changed & 6) == 0 ? changed | (composer.changed(menu) ? 4 : 2) : changed) & 0x13) == 18 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Step itemModifier = menu.fill(modifierCompanion, true);
                        VectorImage firstIcon = MathUtils.defaultIcon();
                        String firstLabel = MathUtils.stringResource(2131361832, composer);
                        ToggleSetting setting = (ToggleSetting) first.getValue();
                        // A missing setting shows as unchecked instead of failing.
                        boolean firstChecked = setting != null && setting.isEnabled();
                        // Each item remembers its own handler in its own slot; a new onAction
                        // replaces all of them on the next pass.
                        boolean firstChanged = composer.changed(onAction);
                        Object firstAction = composer.rememberedValue();
                        if (firstChanged || firstAction == empty) {
                            firstAction = new MenuItemAction(onAction, (byte) 4);
                            composer.updateRememberedValue(firstAction);
                        }
                        ComposeHelper.drawLabeledIcon(firstIcon, firstLabel, itemModifier, firstChecked, false, false, (Function0) firstAction, composer, 0, 48);
                        VectorImage secondIcon = IconSource.get();
                        String secondLabel = MathUtils.stringResource(2131361827, composer);
                        // Both secondState and thirdState must hold non-null Booleans, or the
                        // unboxing throws.
                        boolean secondChecked = (Boolean) second.getValue() && (Boolean) this.thirdState.getValue();
                        boolean secondChanged = composer.changed(onAction);
                        Object secondAction = composer.rememberedValue();
                        if (secondChanged || secondAction == empty) {
                            secondAction = new MenuItemAction(onAction, (byte) 5);
                            composer.updateRememberedValue(secondAction);
                        }
                        ComposeHelper.drawLabeledIcon(secondIcon, secondLabel, itemModifier, secondChecked, false, false, (Function0) secondAction, composer, 0, 48);
                        // Limited sessions show only the first two items; the rest sit in a
                        // replaceable group, and its empty counterpart in the else branch keeps
                        // the structure stable.
                        if (!info.isLimited()) {
                            composer.startReplaceableGroup(-677516942);
                            VectorImage thirdIcon = DisplayUtil.defaultStyle();
                            String thirdLabel = MathUtils.stringResource(2131361829, composer);
                            boolean thirdChecked = (Boolean) fourth.getValue();
                            boolean thirdChanged = composer.changed(onAction);
                            Object thirdAction = composer.rememberedValue();
                            if (thirdChanged || thirdAction == empty) {
                                thirdAction = new MenuItemAction(onAction, (byte) 6);
                                composer.updateRememberedValue(thirdAction);
                            }
                            ComposeHelper.drawLabeledIcon(thirdIcon, thirdLabel, itemModifier, thirdChecked, false, false, (Function0) thirdAction, composer, 0, 48);
                            VectorImage commandIcon = IconCache.cached;
                            // Built once, then reused from the cache
                            if (commandIcon == null) {
                                // The icon has a 24 by 24 default size and viewport and a black
                                // solid fill; the commands below trace the outline, and each
                                // close() ends one subpath.
                                ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.KeyboardCommandKey", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                                        false, 96);
                                int fillType = PathDefaults.FILL_TYPE;
                                SolidColor brush = new SolidColor(ColorUtils.BLACK);
                                PathCommands path = new PathCommands(0);
                                path.moveTo(17.5F, 3.0F);
                                path.curveTo(15.57F, 3.0F, 14.0F, 4.57F, 14.0F, 6.5F);
                                path.verticalLineTo(8.0F);
                                path.horizontalLineToRelative(-4.0F);
                                path.verticalLineTo(6.5F);
                                path.curveTo(10.0F, 4.57F, 8.43F, 3.0F, 6.5F, 3.0F);
                                path.reflectiveCurveTo(3.0F, 4.57F, 3.0F, 6.5F);
                                path.reflectiveCurveTo(4.57F, 10.0F, 6.5F, 10.0F);
                                path.horizontalLineTo(8.0F);
                                path.verticalLineToRelative(4.0F);
                                path.horizontalLineTo(6.5F);
                                path.curveTo(4.57F, 14.0F, 3.0F, 15.57F, 3.0F, 17.5F);
                                path.reflectiveCurveTo(4.57F, 21.0F, 6.5F, 21.0F);
                                path.reflectiveCurveToRelative(3.5F, -1.57F, 3.5F, -3.5F);
                                path.verticalLineTo(16.0F);
                                path.horizontalLineToRelative(4.0F);
                                path.verticalLineToRelative(1.5F);
                                path.curveToRelative(0.0F, 1.93F, 1.57F, 3.5F, 3.5F, 3.5F);
                                path.reflectiveCurveToRelative(3.5F, -1.57F, 3.5F, -3.5F);
                                path.reflectiveCurveTo(19.43F, 14.0F, 17.5F, 14.0F);
                                path.horizontalLineTo(16.0F);
                                path.verticalLineToRelative(-4.0F);
                                path.horizontalLineToRelative(1.5F);
                                path.curveToRelative(1.93F, 0.0F, 3.5F, -1.57F, 3.5F, -3.5F);
                                path.reflectiveCurveTo(19.43F, 3.0F, 17.5F, 3.0F);
                                PathSteps.closeAndMoveTo(path, 17.5F, 3.0F, 16.0F, 8.0F);
                                path.verticalLineTo(6.5F);
                                path.curveTo(16.0F, 5.67F, 16.67F, 5.0F, 17.5F, 5.0F);
                                path.reflectiveCurveTo(19.0F, 5.67F, 19.0F, 6.5F);
                                path.reflectiveCurveTo(18.33F, 8.0F, 17.5F, 8.0F);
                                path.horizontalLineTo(16.0F);
                                path.lineTo(16.0F, 8.0F);
                                path.close();
                                path.moveTo(6.5F, 8.0F);
                                path.curveTo(5.67F, 8.0F, 5.0F, 7.33F, 5.0F, 6.5F);
                                path.reflectiveCurveTo(5.67F, 5.0F, 6.5F, 5.0F);
                                path.reflectiveCurveTo(8.0F, 5.67F, 8.0F, 6.5F);
                                path.verticalLineTo(8.0F);
                                path.horizontalLineTo(6.5F);
                                path.lineTo(6.5F, 8.0F);
                                path.close();
                                path.moveTo(10.0F, 14.0F);
                                path.verticalLineToRelative(-4.0F);
                                path.horizontalLineToRelative(4.0F);
                                path.verticalLineToRelative(4.0F);
                                path.horizontalLineTo(10.0F);
                                path.lineTo(10.0F, 14.0F);
                                path.close();
                                path.moveTo(17.5F, 19.0F);
                                path.curveToRelative(-0.83F, 0.0F, -1.5F, -0.67F, -1.5F, -1.5F);
                                path.verticalLineTo(16.0F);
                                path.horizontalLineToRelative(1.5F);
                                path.curveToRelative(0.83F, 0.0F, 1.5F, 0.67F, 1.5F, 1.5F);
                                path.reflectiveCurveTo(18.33F, 19.0F, 17.5F, 19.0F);
                                PathSteps.closeAndMoveTo(path, 17.5F, 19.0F, 6.5F, 19.0F);
                                path.curveTo(5.67F, 19.0F, 5.0F, 18.33F, 5.0F, 17.5F);
                                path.reflectiveCurveTo(5.67F, 16.0F, 6.5F, 16.0F);
                                path.horizontalLineTo(8.0F);
                                path.verticalLineToRelative(1.5F);
                                path.curveTo(8.0F, 18.33F, 7.33F, 19.0F, 6.5F, 19.0F);
                                path.lineTo(6.5F, 19.0F);
                                path.close();
                                ImageVectorBuilder.addPath(builder, path.items, brush);
                                commandIcon = builder.build();
                                // Stored statically, so later compositions and other instances
                                // reuse the same built vector.
                                IconCache.cached = commandIcon;
                            }
                            String commandLabel = MathUtils.stringResource(2131361828, composer);
                            boolean commandChanged = composer.changed(onAction);
                            Object commandAction = composer.rememberedValue();
                            if (commandChanged || commandAction == empty) {
                                commandAction = new MenuItemAction(onAction, (byte) 7);
                                composer.updateRememberedValue(commandAction);
                            }
                            // This item and the help item pass false as the checked mark and 56 as
                            // the last argument, where the others pass 48.
                            ComposeHelper.drawLabeledIcon(commandIcon, commandLabel, itemModifier, false, false, false, (Function0) commandAction, composer, 0, 56);
                            VectorImage shortcutIcon = IconStyles.shortcutStyle();
                            String shortcutLabel = MathUtils.stringResource(2131361831, composer);
                            boolean shortcutChanged = composer.changed(onAction);
                            Object shortcutRemembered = composer.rememberedValue();
                            if (shortcutChanged || shortcutRemembered == empty) {
                                shortcutRemembered = new MenuItemAction(onAction, (byte) 8);
                                composer.updateRememberedValue(shortcutRemembered);
                            }
                            Function0 shortcutAction = (Function0) shortcutRemembered;
                            // The shortcut item's checked mark comes straight from the constructor
                            // flag rather than from a state.
                            ComposeHelper.drawLabeledIcon(shortcutIcon, shortcutLabel, itemModifier, this.flag, false, false, shortcutAction, composer, 0, 48);
                            VectorImage helpIcon = ComposeHelper.getHelpOutline();
                            String helpLabel = MathUtils.stringResource(2131362155, composer);
                            boolean helpChanged = composer.changed(onAction);
                            Object helpAction = composer.rememberedValue();
                            if (helpChanged || helpAction == empty) {
                                helpAction = new MenuItemAction(onAction, (byte) 9);
                                composer.updateRememberedValue(helpAction);
                            }
                            ComposeHelper.drawLabeledIcon(helpIcon, helpLabel, itemModifier, false, false, false, (Function0) helpAction, composer, 0, 56);
                            composer.endReplaceableGroup();
                        } else {
                            // An empty group, so the limited and full cases keep matching group
                            // structure.
                            composer.startReplaceableGroup(-676991275);
                            composer.endReplaceableGroup();
                        }
                    }
                    // Returns Unit whether the items were emitted or the group was skipped.
                    return unit;
                }
        }
    }
}
