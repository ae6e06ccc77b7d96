/*
 * Renders one of four Compose content bodies, chosen by id, each time combine() is called with a
 * scope, a composer and change flags. Id 0 is a touch editor panel with an animated option card,
 * id 1 a row of three icon buttons, id 2 one chip per keyword, and any other id a status dialog.
 * The four Object fields hold each body's captured values and are cast back to the types that body
 * expects, so the constructor used must match the id. Each body keeps its callbacks in the
 * composer's remembered slots, rebuilds them only when the value they depend on changes, and
 * returns Unit.INSTANCE.
 */
package unnamed;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;

import android.content.Context;

import java.util.ArrayList;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda2 implements TernaryFunction {
    // Selects which composable body combine() runs.
    public final byte id;
    /**
     * The types of these captured values depend on id. For id 1 they are three ValueSuppliers and
     * a MutableValueState. For id 3 they are a dismiss action, a TerminalSession, a DialogState
     * and a ConnectionState. Ids 0 and 2 are built only through the five-argument constructor.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Fixes id to 1, the icon-button body, which casts first, second and third to ValueSupplier
     * and fourth to MutableValueState.
     */
    public ComposeContentLambda2(ValueSupplier first, ValueSupplier second, ValueSupplier third, MutableState fourth) {
        this.id = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * p1 is the body's scope, p2 the UiComposer and p3 the Integer change flags, and a value of
     * any other type fails at the casts with ClassCastException. Every id above 2, not only 3,
     * reaches the dialog body.
     */
    @Override // unnamed.TernaryFunction
    public final Object combine(Object p1, Object p2, Object p3) {
        byte b = this.id;
        ItemState option = null;
        // Sentinel returned by rememberedValue() for a slot with no value yet. Each remember step
        // below compares against it by identity to decide whether to build and store a new object.
        Object empty = Composer.Companion.getEmpty();
        // Every body returns this same instance, including when it skips.
        Unit unit = Unit.INSTANCE;
        if (b == 0) {
            SnapshotMutationPolicy structuralEquality = SnapshotStateKt.structuralEqualityPolicy();
            TouchEditor touchEditor = (TouchEditor) this.third;
            State placeholderVisible = touchEditor.placeholderVisible;
            MutableState mutableState = (MutableState) this.fourth;
            ValueSupplier firstAction = (ValueSupplier) this.first;
            ValueSupplier secondAction = (ValueSupplier) this.second;
            androidx.compose.foundation.layout.b scope = (androidx.compose.foundation.layout.b) p1;
            Composer composer = (Composer) p2;
            int intValue = (Integer) p3;
            // getClass() only dereferences scope, so a null scope throws NullPointerException
            // here, before any composer call.
            scope.getClass();
            long constraints = scope.b;
            // If the caller left bits 1–2 of the flags at zero, they are filled in from the
            // composer: 4 if scope changed since the last composition, 2 if it did not.
            if ((intValue & 6) == 0) {
                intValue |= composer.changed(scope) ? 4 : 2;
            }
            // Skips the body only when the flags masked with 19 equal 18 and the composer allows
            // skipping. For example, an incoming 16 becomes 18 with an unchanged scope and may
            // skip, but becomes 20 with a changed scope and recomposes; a flag value of 19, with
            // bit 0 set, always recomposes.
            if ((intValue & 19) == 18 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // option stays null when getSelectedIndex() returns null. Otherwise the index is
                // passed to get() as it is, so it must be a valid position in getOptions().
                Number selectedIndex = touchEditor.getSelectedIndex();
                if (selectedIndex != null) {
                    int index = selectedIndex.intValue();
                    option = touchEditor.getOptions().get(index);
                }
                // The flag is keyed on the selected index, not on the option, so it is rebuilt
                // whenever the selection changes, including a change to or from null.
                boolean changed = composer.changed(touchEditor.getSelectedIndex());
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == empty) {
                    // True only for a selected option taller than 0.5: a height of 0.7 gives true,
                    // exactly 0.5 gives false, and no selection gives false.
                    rememberedValue = option != null && option.getHeight() > 0.5f;
                    composer.updateRememberedValue(rememberedValue);
                }
                boolean booleanValue = (Boolean) rememberedValue;
                // Exactly one of three replace groups runs: the selected option's card, a
                // placeholder card while placeholderVisible is true, or nothing. Each group has
                // its own key, so the composer replaces the content rather than reusing it when
                // the branch changes.
                if (option != null) {
                    composer.startReplaceGroup(-1484663314);
                    // The card receives the remembered height flag and content built from the
                    // editor, the option and mutableState. intValue & 14 forwards this body's
                    // scope change bits, with 384 added.
                    SettingsComposables.OverlayPanel(scope, booleanValue, ComposeWrappers.composableLambda(-1598711171, new ItemContentLambda(touchEditor, option, mutableState, (byte) 3), composer), composer, intValue & 14 | 384);
                    composer.endReplaceGroup();
                } else if ((Boolean) placeholderVisible.getValue()) {
                    composer.startReplaceGroup(-1484657601);
                    // The placeholder card always receives false where the option branch passes
                    // the height flag.
                    SettingsComposables.OverlayPanel(scope, false, ComposeWrappers.composableLambda(-1989275930, new TouchEditorLambda(touchEditor, (byte) 0), composer), composer, intValue & 14 | 432);
                    composer.endReplaceGroup();
                } else {
                    // An empty group with its own key keeps this branch's group structure in step
                    // with the other two.
                    composer.startReplaceGroup(1220305870);
                    composer.endReplaceGroup();
                }
                // Remembered slots are read by position, so the order of the rememberedValue()
                // calls in this body must not change. offsetState and sizeState are created once,
                // starting at 0L, and kept across recompositions.
                Object rememberedValue2 = composer.rememberedValue();
                if (rememberedValue2 == empty) {
                    rememberedValue2 = SnapshotStateKt.mutableStateOf(new OffsetValue(0L), structuralEquality);
                    composer.updateRememberedValue(rememberedValue2);
                }
                MutableState offsetState = (MutableState) rememberedValue2;
                Object rememberedValue3 = composer.rememberedValue();
                if (rememberedValue3 == empty) {
                    rememberedValue3 = SnapshotStateKt.mutableStateOf(new SizeValue(0L), structuralEquality);
                    composer.updateRememberedValue(rememberedValue3);
                }
                MutableState sizeState = (MutableState) rememberedValue3;
                // maxWidth and maxHeight come from the scope's constraints. Together with 8
                // converted through the current density, they are the inputs to PaddingLambda.
                float maxWidth = ConstraintValues.maxWidth(constraints);
                float maxHeight = ConstraintValues.maxHeight(constraints);
                float spacingPx = ((ScreenDensity) composer.consume(CompositionLocals.localDensity)).toPx(8.0f);
                // The non-short-circuit | makes all three changed() calls run every time, so each
                // slot records its current value. With ||, a true first result would skip the
                // later calls and misalign the slots that follow.
                boolean changed2 = composer.changed(maxWidth) | composer.changed(spacingPx) | composer.changed(maxHeight);
                Object rememberedValue4 = composer.rememberedValue();
                if (changed2 || rememberedValue4 == empty) {
                    // PaddingLambda captures the three numbers plus sizeState and offsetState, the
                    // same states the remembered setters below receive. It is rebuilt only when
                    // one of the numbers changes.
                    rememberedValue4 = new PaddingLambda(maxWidth, spacingPx, maxHeight, sizeState, offsetState);
                    composer.updateRememberedValue(rememberedValue4);
                }
                // rememberUpdatedState keeps a single state whose value is replaced by the latest
                // PaddingLambda. The setter built from boundsState further down therefore does not
                // need recreating when only the lambda changes.
                State boundsState = SnapshotStateKt.rememberUpdatedState((Function1) rememberedValue4, composer, 0);
                Alignment alignment = AlignmentConstants.BOX_ALIGNMENT;
                EmptyModifier modifierRoot = EmptyModifier.INSTANCE;
                Step padded = androidx.compose.foundation.layout.c.j(scope.a(modifierRoot, alignment), 0.0f, 8.0f, 0.0f, 0.0f, 13);
                Object rememberedValue5 = composer.rememberedValue();
                if (rememberedValue5 == empty) {
                    // The setters for offsetState (id 1) and sizeState (id 2) are created once on
                    // first composition with no change check, since the states they capture are
                    // themselves remembered once.
                    rememberedValue5 = new StateSetter(offsetState, (byte) 1);
                    composer.updateRememberedValue(rememberedValue5);
                }
                Step offsetModifier = androidx.compose.foundation.layout.c.d(padded, (Function1) rememberedValue5);
                Object rememberedValue6 = composer.rememberedValue();
                if (rememberedValue6 == empty) {
                    rememberedValue6 = new StateSetter(sizeState, (byte) 2);
                    composer.updateRememberedValue(rememberedValue6);
                }
                Step measured = androidx.compose.ui.layout.a.e(offsetModifier, (Function1) rememberedValue6);
                HorizontalAlignment alignment2 = AlignmentConstants.COLUMN_ALIGNMENT;
                // Column measure policy with COLUMN_ALIGNMENT. It and the materialized modifier
                // configure the node emitted next.
                ColumnMeasurePolicy layout = LayoutComposables.layout(ArrangementHelpers.measurePolicy, alignment2, composer, 48);
                int currentCompositeKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                Step materializeModifier = ArrangementHelpers.materializeModifier(composer, measured);
                ComposeUiNode.COMPANION.getClass();
                NodeFactory constructor = UiNodeSetters.CONSTRUCTOR;
                // useNode() comes before node handling. A new node is built from CONSTRUCTOR only
                // while inserting; otherwise apply(constructor) is called on the node already in
                // place.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                // The setters run in a fixed order: measure policy, locals, key hash, then
                // modifier.
                StateSetting.linear(composer, UiNodeSetters.SET_MEASURE_POLICY, layout);
                StateSetting.linear(composer, UiNodeSetters.SET_LOCALS, currentCompositionLocalMap);
                StateBinder setCompositeKeyHash = UiNodeSetters.SET_COMPOSITE_KEY_HASH;
                // The composite key hash is bound only for a new node or when the remembered value
                // differs from the current hash, so an unchanged hash causes no update.
                if (composer.getInserting() || !CompareUtils.equalsInt(composer.rememberedValue(), currentCompositeKeyHash)) {
                    MathUtils.dispatchAndBind(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash);
                }
                StateSetting.linear(composer, UiNodeSetters.SET_MODIFIER, materializeModifier);
                Object rememberedValue7 = composer.rememberedValue();
                if (rememberedValue7 == empty) {
                    // ResetAction over mutableState is created once. Unlike the boundsState
                    // setter, it has no change check.
                    rememberedValue7 = new ResetStateAction(mutableState, (byte) 15);
                    composer.updateRememberedValue(rememberedValue7);
                }
                ValueSupplier resetAction = (ValueSupplier) rememberedValue7;
                // Rebuilt when the composer reports that boundsState changed. The result is passed
                // to ContentPanel as its UnaryFunction argument.
                boolean changed3 = composer.changed(boundsState);
                Object rememberedValue8 = composer.rememberedValue();
                if (changed3 || rememberedValue8 == empty) {
                    rememberedValue8 = new StateSetter(boundsState, (byte) 3);
                    composer.updateRememberedValue(rememberedValue8);
                }
                SettingsComposables.FloatingPanel(touchEditor, resetAction, firstAction, secondAction, (Transform) rememberedValue8, composer, 56);
                // The text shows only when neither card ran: there is no selected option and
                // placeholderVisible is false, a state that is read again here.
                if (option == null && !(Boolean) placeholderVisible.getValue()) {
                    composer.startReplaceGroup(1526055218);
                    // The options title is the single format argument of the string resource.
                    String stringResource = AppUiUtils.stringResource(2131361974, new Object[]{touchEditor.currentGame().name}, composer);
                    long textColor = PrimeConstants.CONTRAST_COLOR;
                    TextStyle typography = ((TypeScale) composer.consume(TypeScales.LOCAL_TYPE_SCALE)).typography;
                    TextBox.Text(stringResource,
                            androidx.compose.foundation.layout.c.g(androidx.compose.foundation.a.b(ArrangementHelpers.clipToShape(androidx.compose.foundation.layout.c.j(modifierRoot,
                            0.0f, 8.0f, 0.0f, 0.0f, 13), ShapeFactory.roundedShape(16.0f)), PrimeConstants.withAlpha(PrimeConstants.BASE_COLOR, 0.6f), ComposeWrappers.rectangleShape), 14.0f, 6.0f),
                            textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, typography, composer, 384, 0, 65528);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1526536152);
                    composer.endReplaceGroup();
                }
                // Closes the node group opened by useNode() above. Every startReplaceGroup in this
                // body is matched by endGroup(false).
                composer.endNode();
            }
            return unit;
        } else if (b == 1) {
            // Icon-button body: each of the three suppliers backs one button, and all three
            // buttons share mutableState.
            ValueSupplier firstAction = (ValueSupplier) this.first;
            ValueSupplier secondAction = (ValueSupplier) this.second;
            ValueSupplier thirdAction = (ValueSupplier) this.third;
            MutableState mutableState = (MutableState) this.fourth;
            ScreenScope screenScope = (ScreenScope) p1;
            Composer composer2 = (Composer) p2;
            int intValue3 = (Integer) p3;
            screenScope.getClass();
            // This body never fills in scope bits. It skips only when the flags masked with 17
            // equal 16 (bit 4 set, bit 0 clear) and the composer allows skipping.
            if ((intValue3 & 17) == 16 && composer2.getSkipping()) {
                composer2.skipToGroupEnd();
            } else {
                ComposableLambda windowController = ArrangementHelpers.firstIcon;
                // Each button's ValueSetterLambda pairs its action with mutableState, using ids 5,
                // 6 and 7 in turn. It is rebuilt only when the composer reports that this button's
                // action changed.
                boolean changed3 = composer2.changed(firstAction);
                Object rememberedValue9 = composer2.rememberedValue();
                if (changed3 || rememberedValue9 == empty) {
                    rememberedValue9 = new ValueSetterLambda(firstAction, mutableState, (byte) 5);
                    composer2.updateRememberedValue(rememberedValue9);
                }
                IconButtonComposables.iconButton(windowController, (ValueSupplier) rememberedValue9, null, null, false, null, null, composer2, 6, 508);
                ComposableLambda windowController2 = ArrangementHelpers.secondIcon;
                boolean changed4 = composer2.changed(secondAction);
                Object rememberedValue10 = composer2.rememberedValue();
                if (changed4 || rememberedValue10 == empty) {
                    rememberedValue10 = new ValueSetterLambda(secondAction, mutableState, (byte) 6);
                    composer2.updateRememberedValue(rememberedValue10);
                }
                IconButtonComposables.iconButton(windowController2, (ValueSupplier) rememberedValue10, null, null, false, null, null, composer2, 6, 508);
                ComposableLambda windowController3 = ArrangementHelpers.thirdIcon;
                boolean changed5 = composer2.changed(thirdAction);
                Object rememberedValue11 = composer2.rememberedValue();
                if (changed5 || rememberedValue11 == empty) {
                    rememberedValue11 = new ValueSetterLambda(thirdAction, mutableState, (byte) 7);
                    composer2.updateRememberedValue(rememberedValue11);
                }
                IconButtonComposables.iconButton(windowController3, (ValueSupplier) rememberedValue11, null, null, false, null, null, composer2, 6, 508);
            }
            return unit;
        } else if (b == 2) {
            // Chip body: third holds the Keywords list, fourth the selection callback, first a map
            // from key to string resource id, and second the Context that resolves those ids.
            ArrayList arrayList = (ArrayList) this.third;
            Function1 onSelect = (Function1) this.fourth;
            Map map = (Map) this.first;
            Context context = (Context) this.second;
            ChipRowScope chipRowScope = (ChipRowScope) p1;
            Composer composer3 = (Composer) p2;
            int intValue4 = (Integer) p3;
            chipRowScope.getClass();
            if ((intValue4 & 17) == 16 && composer3.getSkipping()) {
                composer3.skipToGroupEnd();
            } else {
                int size = arrayList.size();
                // Emits one chip per entry, in list order; an empty list emits nothing.
                for (int i2 = 0; i2 < size; i2++) {
                    Keywords keywords = (Keywords) arrayList.get(i2);
                    String label = keywords.label;
                    String text = keywords.key;
                    // The chip text is the entry's own label if set, otherwise the string resource
                    // mapped from its key, otherwise the key itself. For example, a null label
                    // with a key absent from the map shows the key unchanged.
                    if (label == null) {
                        // Map values are cast to Integer, so a value of any other type throws
                        // ClassCastException.
                        Number number = (Integer) map.get(text);
                        if (number != null) {
                            label = context.getString(number.intValue());
                        } else {
                            label = null;
                        }
                        if (label != null) {
                            text = label;
                        }
                    } else {
                        text = label;
                    }
                    // Both checks run on every pass because | does not short-circuit.
                    // changedInstance(keywords) makes a slot that is reused by a different entry
                    // rebuild its BranchedAction.
                    boolean changed6 = composer3.changed(onSelect) | composer3.changedInstance(keywords);
                    Object rememberedValue12 = composer3.rememberedValue();
                    if (changed6 || rememberedValue12 == empty) {
                        rememberedValue12 = new BranchedAction(onSelect, keywords, (byte) 8);
                        composer3.updateRememberedValue(rememberedValue12);
                    }
                    // Every chip is drawn with true for both boolean arguments, whatever the
                    // entry.
                    ComposeHelper.drawSelectableChip(text, true, true, (ValueSupplier) rememberedValue12, composer3, 432, 0);
                }
            }
            return unit;
        } else {
            // Dialog body: first is the dismiss action, second the TerminalSession, third the
            // DialogState and fourth the ConnectionState.
            DialogState dialogState = (DialogState) this.third;
            ValueSupplier dismissAction = (ValueSupplier) this.first;
            ConnectionState connectionState = (ConnectionState) this.fourth;
            TerminalSession session = (TerminalSession) this.second;
            ColumnScope columnScope = (ColumnScope) p1;
            Composer composer4 = (Composer) p2;
            int intValue5 = (Integer) p3;
            columnScope.getClass();
            if ((intValue5 & 17) == 16 && composer4.getSkipping()) {
                composer4.skipToGroupEnd();
            } else if (dialogState != null) {
                boolean highlighted = dialogState.highlighted;
                // The overlay modifier is tinted with BASE_COLOR at 0.72 alpha using
                // rectangleShape, and then receives a tap detector.
                Step backgroundColor = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.c,
                        PrimeConstants.withAlpha(PrimeConstants.BASE_COLOR, 0.72f), ComposeWrappers.rectangleShape);
                Object rememberedValue13 = composer4.rememberedValue();
                if (rememberedValue13 == empty) {
                    // The tap handler is created once with no change check, and detectTap receives
                    // unit as its key.
                    rememberedValue13 = new ColumnLambda(2, null, (byte) 0);
                    composer4.updateRememberedValue(rememberedValue13);
                }
                Step tappable = PointerModifiers.detectTap(backgroundColor, unit, (Function2) rememberedValue13);
                // Outer box node. The column node below is nested inside it and uses the same
                // constructor2 and setters.
                BoxMeasurePolicy rememberBoxMeasurePolicy = Boxes.rememberBoxMeasurePolicy(AlignmentConstants.START_ALIGNMENT, false);
                int currentCompositeKeyHash2 = composer4.getCompoundKeyHash();
                CompositionLocalMap currentCompositionLocalMap2 = composer4.getCurrentCompositionLocalMap();
                Step materializeModifier2 = ArrangementHelpers.materializeModifier(composer4, tappable);
                ComposeUiNode.COMPANION.getClass();
                NodeFactory constructor2 = UiNodeSetters.CONSTRUCTOR;
                composer4.startReusableNode();
                if (composer4.getInserting()) {
                    composer4.createNode(constructor2);
                } else {
                    composer4.useNode();
                }
                StateBinder setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY;
                StateSetting.linear(composer4, setMeasurePolicy, rememberBoxMeasurePolicy);
                ValueBinder setLocals = UiNodeSetters.SET_LOCALS;
                StateSetting.linear(composer4, setLocals, currentCompositionLocalMap2);
                StateBinder setCompositeKeyHash2 = UiNodeSetters.SET_COMPOSITE_KEY_HASH;
                if (composer4.getInserting() || !CompareUtils.equalsInt(composer4.rememberedValue(), currentCompositeKeyHash2)) {
                    MathUtils.dispatchAndBind(currentCompositeKeyHash2, composer4, currentCompositeKeyHash2, setCompositeKeyHash2);
                }
                ValueBinder setModifier = UiNodeSetters.SET_MODIFIER;
                StateSetting.linear(composer4, setModifier, materializeModifier2);
                EmptyModifier modifierRoot = EmptyModifier.INSTANCE;
                Step columnModifier = androidx.compose.foundation.layout.c.f(androidx.compose.foundation.layout.d.o(modifierRoot,
                        0.0f, 420.0f, 1), 32.0f);
                HorizontalAlignment columnAlignment = AlignmentConstants.COLUMN_ALIGNMENT;
                ColumnMeasurePolicy layout2 = LayoutComposables.layout(ArrangementHelpers.measurePolicy, columnAlignment, composer4, 48);
                int currentCompositeKeyHash3 = composer4.getCompoundKeyHash();
                CompositionLocalMap currentCompositionLocalMap3 = composer4.getCurrentCompositionLocalMap();
                Step materializeModifier3 = ArrangementHelpers.materializeModifier(composer4, columnModifier);
                composer4.startReusableNode();
                if (composer4.getInserting()) {
                    composer4.createNode(constructor2);
                } else {
                    composer4.useNode();
                }
                StateSetting.linear(composer4, setMeasurePolicy, layout2);
                StateSetting.linear(composer4, setLocals, currentCompositionLocalMap3);
                if (composer4.getInserting() || !CompareUtils.equalsInt(composer4.rememberedValue(), currentCompositeKeyHash3)) {
                    MathUtils.dispatchAndBind(currentCompositeKeyHash3, composer4, currentCompositeKeyHash3, setCompositeKeyHash2);
                }
                StateSetting.linear(composer4, setModifier, materializeModifier3);
                // contentColor is declared without a value and assigned CONTRAST_COLOR in each of
                // the three branches, so the title and subtitle below can use it whichever branch
                // ran.
                long contentColor;
                // busy is checked first, so a busy dialog shows the progress indicator even when
                // highlighted. highlighted still decides the buttons further down.
                if (dialogState.busy) {
                    composer4.startReplaceGroup(651973562);
                    Step indicatorModifier = androidx.compose.foundation.layout.d.j(modifierRoot, 40.0f);
                    contentColor = PrimeConstants.CONTRAST_COLOR;
                    ProgressIndicators.progressIndicator(indicatorModifier, contentColor, 0.0f, 0L, 0, composer4, 54, 28);
                    composer4.endReplaceGroup();
                } else if (highlighted) {
                    composer4.startReplaceGroup(-1263556267);
                    VectorImage icon = VectorIconUtils.buildLinkOffIcon();
                    contentColor = PrimeConstants.CONTRAST_COLOR;
                    IconComposables.icon(icon, null, androidx.compose.foundation.layout.d.j(modifierRoot, 48.0f), contentColor, composer4, 3504, 0);
                    composer4.endReplaceGroup();
                } else {
                    composer4.startReplaceGroup(-1263441164);
                    VectorImage icon = IconFactory.getAltIcon();
                    contentColor = PrimeConstants.CONTRAST_COLOR;
                    IconComposables.icon(icon, null, androidx.compose.foundation.layout.d.j(modifierRoot, 48.0f), contentColor, composer4, 3504, 0);
                    composer4.endReplaceGroup();
                }
                AppUiUtils.addSpacer(composer4, androidx.compose.foundation.layout.d.d(modifierRoot, 20.0f));
                String title = dialogState.title;
                CompositionLocal themeKey = TypeScales.LOCAL_TYPE_SCALE;
                TextStyle titleStyle = ((TypeScale) composer4.consume(themeKey)).titleStyle;
                // The title uses titleStyle from THEME_KEY with the full content color.
                TextBox.Text(title, null, contentColor, 0L, null, null, 0L, new TextAlignValue(3), 0L, 0, false, 0, 0, titleStyle, composer4, 384, 0, 65018);
                String subtitle = dialogState.subtitle;
                // A null subtitle leaves an empty group and adds no spacer. Otherwise an 8 spacer
                // follows, then the subtitle at 0.75 alpha of contentColor in bodyStyle.
                if (subtitle == null) {
                    composer4.startReplaceGroup(-1263132591);
                    composer4.endReplaceGroup();
                } else {
                    composer4.startReplaceGroup(-1263132590);
                    AppUiUtils.addSpacer(composer4, androidx.compose.foundation.layout.d.d(modifierRoot, 8.0f));
                    long withAlpha = PrimeConstants.withAlpha(contentColor, 0.75f);
                    TextStyle bodyStyle = ((TypeScale) composer4.consume(themeKey)).bodyStyle;
                    TextBox.Text(subtitle, null, withAlpha, 0L, null, null, 0L, new TextAlignValue(3), 0L, 0, false, 0, 0, bodyStyle, composer4, 384, 0,
                            65018);
                    composer4.endReplaceGroup();
                }
                AppUiUtils.addSpacer(composer4, androidx.compose.foundation.layout.d.d(modifierRoot, 24.0f));
                // A highlighted dialog gets only dismissAction, on a button with a 24-rounded
                // shape. Otherwise a status button for dismissAction is shown, preceded by a
                // TerminalTask button and an 8 spacer when connectionState is a ReconnectingState.
                if (highlighted) {
                    composer4.startReplaceGroup(-1262842368);
                    ModifierUtils.actionIconButton(dismissAction, null, false, ShapeFactory.roundedShape(24.0f), null, null, null, null, ComposeWrappers.iconContent, composer4, 805306368, 502);
                    composer4.endReplaceGroup();
                } else {
                    composer4.startReplaceGroup(-1262689600);
                    if (connectionState instanceof ReconnectingState) {
                        composer4.startReplaceGroup(-1262628685);
                        // The TerminalTask is rebuilt when the session instance changes.
                        boolean changedInstance = composer4.changedInstance(session);
                        Object rememberedValue14 = composer4.rememberedValue();
                        if (changedInstance || rememberedValue14 == empty) {
                            rememberedValue14 = new TerminalTask(session, (byte) 0);
                            composer4.updateRememberedValue(rememberedValue14);
                        }
                        ModifierUtils.statusIconButton((ValueSupplier) rememberedValue14, null, false, null, null, null, null, ComposeWrappers.trailingIconContent, composer4, 805306368, 510);
                        AppUiUtils.addSpacer(composer4, androidx.compose.foundation.layout.d.d(modifierRoot, 8.0f));
                        composer4.endReplaceGroup();
                    } else {
                        composer4.startReplaceGroup(-1262450900);
                        composer4.endReplaceGroup();
                    }
                    ModifierUtils.statusIconButton(dismissAction, null, false, null, null, null, null, ComposeWrappers.labelContent, composer4, 805306368, 510);
                    composer4.endReplaceGroup();
                }
                // Two node groups end here: the first call closes the column, the second the outer
                // box.
                composer4.endNode();
                composer4.endNode();
            }
            return unit;
        }
    }

    /**
     * Fixes id to 3, the dialog body. Each argument is stored in the field that body casts it
     * from.
     */
    public ComposeContentLambda2(DialogState third, ValueSupplier first, ConnectionState fourth, TerminalSession second) {
        this.id = 3;
        this.third = third;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
    }

    /**
     * General constructor for any id. The argument order is third, fourth, first, second, which
     * differs from the field order.
     */
    public ComposeContentLambda2(Object third, Object fourth, Object first, Object second, byte id) {
        this.id = id;
        this.third = third;
        this.fourth = fourth;
        this.first = first;
        this.second = second;
    }
}
