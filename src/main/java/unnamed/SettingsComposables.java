/*
 * Compose screens and rows for editing touch-control items and mapping profiles. They cover
 * per-item settings panels, profile settings, a key-capture screen with key selection sheets, and
 * a per-game profile list with text-input and confirm dialogs, plus the small rows, headers, chips
 * and panels these are built from. Each composable opens a restart group and folds the caller's
 * changed bits with its own comparisons into a dirty mask. It skips when every tracked argument is
 * reported unchanged; otherwise it remembers snapshot states and callbacks in the composer, emits
 * nodes, and finally registers a restarter that holds its arguments. Every startRestartGroup,
 * startReplaceGroup and startNode must be closed by endRestartGroup or end in the same nesting
 * order, or the composer's slot layout goes out of step.
 */
package unnamed;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.cylenor.android.CylenorApp;

import java.util.Arrays;
import java.util.List;
import java.util.WeakHashMap;
import kotlin.jvm.functions.Function0;

/**
 * Every member is static, and being abstract the class cannot be instantiated. The composables
 * below call one another, for example SettingItem builds on TitledBlock, SectionHeader, ValueRow,
 * SwitchRow and SliderRow, so a change to a shared row's parameter bits affects every caller.
 */
public abstract class SettingsComposables {
    /**
     * Fixed, ordered list of five TimedPoint entries, built once when the class initializes: WASD
     * with a label, arrow keys with a label, gamepad pad keys with no label, then WASD with
     * Side.LEFT and WASD with Side.RIGHT.
     */
    public static final List shortcutHints;

    static {
        // Entries 0 to 2 pair a key list with a display label (null for the pad keys) and no side.
        // Entries 3 and 4 reuse the same WASD list instance with a Side and no label, so three
        // entries share one list.
        TimedPoint[] hints = new TimedPoint[5];
        List mouseButtons = InputKeys.MouseButtons;
        List wasdKeys = InputKeys.WasdKeys;
        hints[0] = new TimedPoint(wasdKeys, null, "W A S D");
        List arrowKeys = InputKeys.ArrowKeys;
        hints[1] = new TimedPoint(arrowKeys, null, "\u2191 \u2190 \u2193 \u2192");
        List padKeys = InputKeys.GamepadPadKeys;
        hints[2] = new TimedPoint(padKeys, null, null);
        Side left = Side.LEFT;
        hints[3] = new TimedPoint(wasdKeys, left, null);
        Side right = Side.RIGHT;
        hints[4] = new TimedPoint(wasdKeys, right, null);
        // The static initializer finishes before any composable in this class can run, so readers
        // see the completed list.
        shortcutHints = CollectionUtils.listOf(hints);
    }

    /**
     * Settings panel for one editable item. It picks the slider layout or the stick layout by the
     * item's runtime type, then adds a shared reset/delete footer and, for sliders, an optional
     * label dialog. scope is neither compared nor read here; it only travels to the restarter.
     * Every callback built from editor and item is rebuilt when either is reported different, so
     * clicks act on the current pair.
     */
    public static final void SettingItem(ScreenScope scope, TouchEditor editor, ItemState item, Function0 onRemove, Composer composer, int changed) {
        HorizontalArrangement rowArrangement = LayoutUtils.TopArrangement;
        VerticalAlignment rowAlignment = Alignments.START;
        composer.startRestartGroup(-1222476950);
        int dirty;
        // Each argument owns a 3-bit field of changed: editor at bits 4 to 6, item at 7 to 9,
        // onRemove at 10 to 12. When the caller leaves a field at zero, the composer compares the
        // value itself and writes 32, 256 or 2048 for different and 16, 128 or 1024 for same.
        if ((changed & 0x30) == 0) {
            // Bit 0x40 in editor's field selects changedInstance (identity) instead of changed
            // (equality); bit 0x200 does the same for item.
            dirty = (((changed & 0x40) == 0 ? composer.changed(editor) : composer.changedInstance(editor)) ? 32 : 16) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? composer.changed(item) : composer.changedInstance(item)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onRemove) ? 2048 : 1024;
        }
        // 0x491 masks bit 0 plus the low bit of each field (bits 4, 7, 10), and 1168 is 0x490.
        // Example: editor 16, item 128, onRemove 1024 with bit 0 clear give 1168, so the body is
        // skipped if the composer is also skipping.
        if ((dirty & 0x491) == 1168 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Key-name resolver tied to the current Context. It is passed into the option rows and
            // into KeyNames.describeKeys for the label fallback and the dialog placeholder.
            Transform keyLabels = rememberAppContext(composer);
            // The label-dialog flag is keyed on item.getId(). Switching the panel to an item with
            // another id creates a fresh false state instead of carrying an open dialog over.
            boolean idChanged = composer.changed(item.getId());
            Object labelDialogValue = composer.rememberedValue();
            // EMPTY is the marker rememberedValue returns when this position holds nothing yet,
            // i.e. on the first composition of this call site. Every remember block below tests
            // it.
            Object empty = Composer.Companion.getEmpty();
            if (idChanged || labelDialogValue == empty) {
                labelDialogValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, LayoutStrategy.STRUCTURAL_EQUALITY_POLICY);
                composer.updateRememberedValue(labelDialogValue);
            }
            MutableState showLabelDialog = (MutableState) labelDialogValue;
            // Only SliderItem and GameStick are handled; any other item type reaches
            // Errors.noWhenBranchMatched in the else branch below.
            boolean isStick = item instanceof GameStick;
            // The title string resource is chosen by whether the item is a GameStick.
            String title = AppUiUtils.getString(isStick ? 2131362027 : 2131361988, composer);
            int editorBits = dirty & 0x70;
            // editorBits == 32 means editor was reported different. If not, and the identity bit
            // 0x40 is set, changedInstance is asked again. This same predicate recurs before every
            // editor-bound callback below, because each callback must see the current editor.
            int editorChanged = editorBits != 32 && ((dirty & 0x40) == 0 || !composer.changedInstance(editor)) ? 0 : 1;
            Object closeValue = composer.rememberedValue();
            if (editorChanged != 0 || closeValue == empty) {
                // Close action for the header, bound to editor. ContentAction and the other action
                // classes used here are told apart only by their trailing byte argument.
                closeValue = new ContentAction(editor, (byte) 2);
                composer.updateRememberedValue(closeValue);
            }
            // Passing 0 leaves both of TitledBlock's fields unset, so it compares title and the
            // close action itself.
            TitledBlock(title, (Function0) closeValue, composer, 0);
            boolean isSlider = item instanceof SliderItem;
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            if (isSlider) {
                // The replace-group keys separate the slider branch from the stick branch. Each
                // branch closes its group with end(false) before the shared footer.
                composer.startReplaceGroup(-1782728652);
                SectionHeader(AppUiUtils.getString(2131362021, composer), null, composer, 0, 2);
                // Node setup used throughout this class: build the measure policy, read the
                // compound key hash and local map, materialize the modifier, then startNode and
                // either create the node on first insertion or reuse the existing one.
                ColumnMeasurePolicy rowPolicy = RowPolicies.rowPolicy(rowArrangement, rowAlignment, composer, 48);
                int rowKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                Step rowModifier = LayoutUtils.materialize(composer, modifier);
                NodeConstructor constructor = UiNodeSetters.CONSTRUCTOR;
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                SetSlot setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY;
                // The setters run in a fixed order: measure policy, local map, key hash, then
                // modifier. The node stays open until the matching composer.end(true).
                Updater.set(composer, setMeasurePolicy, rowPolicy);
                NodeSlot setLocalMap = UiNodeSetters.SET_LOCAL_MAP;
                Updater.set(composer, setLocalMap, rowLocalMap);
                SetSlot setKeyHash = UiNodeSetters.SET_KEY_HASH;
                // The compound key hash is written only when inserting or when the remembered hash
                // differs, so recompositions with an unchanged hash do no write.
                if (composer.getInserting() || !CompareUtils.equalsInt(composer.rememberedValue(), rowKeyHash)) {
                    MathUtils.dispatchAndBind(rowKeyHash, composer, rowKeyHash, setKeyHash);
                }
                NodeSlot setModifier = UiNodeSetters.SET_MODIFIER;
                Updater.set(composer, setModifier, rowModifier);
                // The options flow row takes weight 1 and both of its arrangements space items 4
                // apart. Its content lambda captures item, keyLabels and onRemove and is
                // remembered under a fixed key.
                FlowRows.flowRow(new LayoutWeightElement(1.0F, true), new SpacedArrangement(4.0F), new SpacedArrangement(4.0F), 0, 0, null,
                        ComposableLambdas.rememberLambda(413071241, new ItemOptionsContent(item, keyLabels, onRemove, (byte) 4), composer), composer, 1573296, 56);
                // dirty >> 9 & 0xe moves onRemove's field from bits 10–12 into textButton's first
                // field (bits 1–3), so the callee reuses this function's comparison. Example: 2048
                // becomes 4, the different code.
                Buttons.textButton(onRemove, null, false, null, null, null, LayoutUtils.itemActionContent, composer, dirty >> 9 & 0xe | 0x30000000, 510);
                // Closes the row node that holds the options and the remove button.
                composer.endNode();
                SliderItem slider = (SliderItem) item;
                PressMode pressMode = slider.pressMode;
                // The warning line is emitted only when hasWarning() is true. The empty else group
                // keeps both paths balanced before the shared end(false).
                if (slider.hasWarning()) {
                    composer.startReplaceGroup(2020722675);
                    EmptyStateText(0, composer);
                } else {
                    composer.startReplaceGroup(-1782097864);
                }
                composer.endReplaceGroup();
                String labelTitle = AppUiUtils.getString(2131361989, composer);
                // A blank label falls back to a formatted string built from the described keys, so
                // the label row shows text either way. The fallback is only displayed and is not
                // written back to the slider.
                composer.startReplaceGroup(2020725181);
                String label = slider.label;
                if (StringUtils.isBlank(label)) {
                    List allKeys = KeyNames.ALL_KEYS;
                    Object[] formatArgs = new Object[1];
                    // describeKeys receives the slider's keys and the resolver; its result is the
                    // single format argument.
                    formatArgs[0] = KeyNames.describeKeys(slider.keys, keyLabels);
                    label = AppUiUtils.getFormattedString(2131361990, formatArgs, composer);
                }
                composer.endReplaceGroup();
                // The label row's click action is bound to showLabelDialog and is rebuilt only
                // when that state object changes, which happens when the item id changes.
                boolean dialogStateChanged = composer.changed(showLabelDialog);
                Object openDialogValue = composer.rememberedValue();
                if (dialogStateChanged || openDialogValue == empty) {
                    openDialogValue = new StateAction(showLabelDialog, (byte) 27);
                    composer.updateRememberedValue(openDialogValue);
                }
                ValueRow(labelTitle, label, (Function0) openDialogValue, composer, 0);
                SectionHeader(AppUiUtils.getString(2131361999, composer), null, composer, 0, 2);
                // Mode row whose chips are spaced 8 apart. Flag 6 marks its first argument static.
                ColumnMeasurePolicy modePolicy = RowPolicies.rowPolicy(new SpacedArrangement(8.0F), Alignments.TOP, composer, 6);
                int modeKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap modeLocalMap = composer.getCurrentCompositionLocalMap();
                Step modeModifier = LayoutUtils.materialize(composer, modifier);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, setMeasurePolicy, modePolicy);
                Updater.set(composer, setLocalMap, modeLocalMap);
                if (composer.getInserting() || !CompareUtils.equalsInt(composer.rememberedValue(), modeKeyHash)) {
                    MathUtils.dispatchAndBind(modeKeyHash, composer, modeKeyHash, setKeyHash);
                }
                Updater.set(composer, setModifier, modeModifier);
                // Each chip is marked selected only when pressMode equals its value, so a mode
                // other than HOLD or TOGGLE leaves both chips unselected.
                boolean isHold = pressMode == PressMode.HOLD;
                int holdEditorChanged = editorBits != 32 && ((dirty & 0x40) == 0 || !composer.changedInstance(editor)) ? 0 : 1;
                int itemBits = dirty & 0x380;
                // The hold action captures both editor and item, so it is rebuilt when either is
                // reported different. itemBits == 256 is item's different code, and 0x200 is its
                // identity-check bit.
                int holdChanged = holdEditorChanged | (itemBits != 256 && ((dirty & 0x200) == 0 || !composer.changedInstance(item)) ? 0 : 1);
                Object holdValue = composer.rememberedValue();
                if (holdChanged != 0 || holdValue == empty) {
                    // EditorItemAction with tag 3 backs the HOLD chip; tag 4 below backs TOGGLE.
                    // Tags 1 and 2 back the footer's reset and delete buttons.
                    holdValue = new EditorItemAction(editor, item, (byte) 3);
                    composer.updateRememberedValue(holdValue);
                }
                // 384 (0x180) marks the third argument, a shared label constant, as static.
                Chips.filterChip(isHold, (Function0) holdValue, LayoutUtils.holdLabel, null, false, null, null, null, null, composer, 384, 4088);
                boolean isToggle = pressMode == PressMode.TOGGLE;
                int toggleChanged = (editorBits != 32 && ((dirty & 0x40) == 0 || !composer.changedInstance(editor)) ? 0 : 1)
                        | (itemBits != 256 && ((dirty & 0x200) == 0 || !composer.changedInstance(item)) ? 0 : 1);
                Object toggleValue = composer.rememberedValue();
                if (toggleChanged != 0 || toggleValue == empty) {
                    toggleValue = new EditorItemAction(editor, item, (byte) 4);
                    composer.updateRememberedValue(toggleValue);
                }
                Chips.filterChip(isToggle, (Function0) toggleValue, LayoutUtils.toggleLabel, null, false, null, null, null, null, composer, 384, 4088);
                // Closes the mode row node.
                composer.endNode();
                String switchTitle = AppUiUtils.getString(2131361995, composer);
                String switchSubtitle = AppUiUtils.getString(2131361996, composer);
                boolean switchEnabled = slider.switchEnabled;
                int switchChanged = (editorBits != 32 && ((dirty & 0x40) == 0 || !composer.changedInstance(editor)) ? 0 : 1)
                        | (itemBits != 256 && ((dirty & 0x200) == 0 || !composer.changedInstance(item)) ? 0 : 1);
                Object switchValue = composer.rememberedValue();
                if (switchChanged != 0 || switchValue == empty) {
                    // Setter bound to editor and item for slider.switchEnabled. EditorItemSetter
                    // tags: 1 is this switch, 2 is slider size, 3 is the stick switch, 0 is stick
                    // size.
                    switchValue = new EditorItemSetter(editor, item, (byte) 1);
                    composer.updateRememberedValue(switchValue);
                }
                SwitchRow(switchTitle, switchSubtitle, switchEnabled, (Transform) switchValue, composer, 0);
                SectionHeader(AppUiUtils.getString(2131362024, composer), null, composer, 0, 2);
                Integer sliderKey = slider.key;
                float size = slider.size;
                // Slider sizes range from 40 to 120, against 100 to 240 for sticks. slider.key is
                // SliderRow's key, so a different item gets a fresh editing flag.
                ClosedFloatRange sizeRange = new ClosedFloatRange(40.0F, 120.0F);
                int sizeChanged = (editorBits != 32 && ((dirty & 0x40) == 0 || !composer.changedInstance(editor)) ? 0 : 1)
                        | (itemBits != 256 && ((dirty & 0x200) == 0 || !composer.changedInstance(item)) ? 0 : 1);
                Object sizeValue = composer.rememberedValue();
                if (sizeChanged != 0 || sizeValue == empty) {
                    sizeValue = new EditorItemSetter(editor, item, (byte) 2);
                    composer.updateRememberedValue(sizeValue);
                }
                // 8 sets SliderRow's identity-check bit for editor, and dirty >> 3 & 0xe moves
                // editor's field from bits 4–6 to 1–3. Example: 32 (different) becomes 4,
                // SliderRow's different code; 16 becomes 2 (same).
                SliderRow(editor, sliderKey, size, sizeRange, (Transform) sizeValue, composer, 8 | dirty >> 3 & 0xe);
                composer.endReplaceGroup();
            } else {
                // When the item is neither a slider nor a stick, the open group is closed,
                // Errors.noWhenBranchMatched is called and the method returns.
                if (!isStick) {
                    composer.startReplaceGroup(2020703449);
                    composer.endReplaceGroup();
                    Errors.noWhenBranchMatched();
                    return;
                }
                composer.startReplaceGroup(-1780736499);
                // The stick branch mirrors the slider branch: keys, optional warning, options,
                // switch, then size.
                SectionHeader(AppUiUtils.getString(2131362028, composer), null, composer, 0, 2);
                // The keys flow row's content captures item and editor, and its items are spaced 8
                // apart.
                FlowRows.flowRow(null, new SpacedArrangement(8.0F), null, 0, 0, null,
                        ComposableLambdas.rememberLambda(-96389596, new StickKeysContent(item, editor, (byte) 0), composer), composer, 1572912, 61);
                GameStick stick = (GameStick) item;
                if (stick.hasWarning()) {
                    composer.startReplaceGroup(2020786515);
                    EmptyStateText(0, composer);
                } else {
                    composer.startReplaceGroup(-1780118824);
                }
                composer.endReplaceGroup();
                SectionHeader(AppUiUtils.getString(2131362025, composer), null, composer, 0, 2);
                // The options flow row for sticks captures item, editor and the resolver, unlike
                // the slider version, which captures onRemove instead of editor.
                FlowRows.flowRow(null, new SpacedArrangement(8.0F), null, 0, 0, null,
                        ComposableLambdas.rememberLambda(-127031731, new ItemOptionsContent(item, editor, keyLabels, (byte) 5), composer), composer, 1572912, 61);
                String switchTitle = AppUiUtils.getString(2131361976, composer);
                String switchSubtitle = AppUiUtils.getString(2131361977, composer);
                boolean switchEnabled = stick.floating;
                int switchEditorChanged = editorBits != 32 && ((dirty & 0x40) == 0 || !composer.changedInstance(editor)) ? 0 : 1;
                int itemBits = dirty & 0x380;
                int switchChanged = switchEditorChanged | (itemBits != 256 && ((dirty & 0x200) == 0 || !composer.changedInstance(item)) ? 0 : 1);
                Object switchValue = composer.rememberedValue();
                if (switchChanged != 0 || switchValue == empty) {
                    switchValue = new EditorItemSetter(editor, item, (byte) 3);
                    composer.updateRememberedValue(switchValue);
                }
                SwitchRow(switchTitle, switchSubtitle, switchEnabled, (Transform) switchValue, composer, 0);
                SectionHeader(AppUiUtils.getString(2131362024, composer), null, composer, 0, 2);
                Integer stickKey = stick.id;
                float size = stick.size;
                // Stick sizes use the wider range of 100 to 240.
                ClosedFloatRange sizeRange = new ClosedFloatRange(100.0F, 240.0F);
                int sizeChanged = (editorBits != 32 && ((dirty & 0x40) == 0 || !composer.changedInstance(editor)) ? 0 : 1)
                        | (itemBits != 256 && ((dirty & 0x200) == 0 || !composer.changedInstance(item)) ? 0 : 1);
                Object sizeValue = composer.rememberedValue();
                if (sizeChanged != 0 || sizeValue == empty) {
                    sizeValue = new EditorItemSetter(editor, item, (byte) 0);
                    composer.updateRememberedValue(sizeValue);
                }
                // Same flag mapping as the slider size row: editor's bits move into SliderRow's
                // first field.
                SliderRow(editor, stickKey, size, sizeRange, (Transform) sizeValue, composer, 8 | dirty >> 3 & 0xe);
                composer.endReplaceGroup();
            }
            // The footer is shared by both branches and is composed after their groups close.
            Step footerPadding = androidx.compose.foundation.layout.c.j(modifier, 0.0F, 4.0F, 8.0F, 0.0F, 9);
            ColumnMeasurePolicy footerPolicy = RowPolicies.rowPolicy(rowArrangement, rowAlignment, composer, 48);
            int footerKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap footerLocalMap = composer.getCurrentCompositionLocalMap();
            Step footerModifier = LayoutUtils.materialize(composer, footerPadding);
            NodeConstructor footerConstructor = UiNodeSetters.CONSTRUCTOR;
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(footerConstructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, UiNodeSetters.SET_MEASURE_POLICY, footerPolicy);
            Updater.set(composer, UiNodeSetters.SET_LOCAL_MAP, footerLocalMap);
            SetSlot footerSetKeyHash = UiNodeSetters.SET_KEY_HASH;
            if (composer.getInserting() || !CompareUtils.equalsInt(composer.rememberedValue(), footerKeyHash)) {
                MathUtils.dispatchAndBind(footerKeyHash, composer, footerKeyHash, footerSetKeyHash);
            }
            Updater.set(composer, UiNodeSetters.SET_MODIFIER, footerModifier);
            int resetEditorChanged = editorBits != 32 && ((dirty & 0x40) == 0 || !composer.changedInstance(editor)) ? 0 : 1;
            int footerItemBits = dirty & 0x380;
            // The reset action is rebuilt when editor or item differs. alwaysTrue is true on both
            // paths and is reused by the dialog check further down.
            int resetChanged = resetEditorChanged | (footerItemBits != 256 && ((dirty & 0x200) == 0 || !composer.changedInstance(item)) ? 0 : 1);
            Object resetValue = composer.rememberedValue();
            boolean alwaysTrue;
            if (resetChanged == 0 && resetValue != empty) {
                alwaysTrue = true;
            } else {
                alwaysTrue = true;
                resetValue = new EditorItemAction(editor, item, (byte) 1);
                composer.updateRememberedValue(resetValue);
            }
            // The low bits of 805306368 (0x30000000) are zero, so textButton compares the reset
            // action itself.
            Buttons.textButton((Function0) resetValue, null, false, null, null, null, LayoutUtils.resetContent, composer, 805306368, 510);
            // The weight-1 spacer takes the free width between reset and delete.
            AppUiUtils.spacer(composer, new LayoutWeightElement(1.0F, true));
            int deleteChanged = (editorBits != 32 && ((dirty & 0x40) == 0 || !composer.changedInstance(editor)) ? 0 : 1)
                    | (footerItemBits != 256 && ((dirty & 0x200) == 0 || !composer.changedInstance(item)) ? 0 : 1);
            Object deleteValue = composer.rememberedValue();
            if (deleteChanged != 0 || deleteValue == empty) {
                deleteValue = new EditorItemAction(editor, item, (byte) 2);
                composer.updateRememberedValue(deleteValue);
            }
            Function0 deleteAction = (Function0) deleteValue;
            ButtonStyle defaultStyle = ButtonColorsFactory.DEFAULTS;
            // The delete button's text colours come from the theme's error colour. Its defaults
            // mask 494 differs from 510 only in bit 0x10, because the fifth argument, the colours,
            // is supplied.
            Buttons.textButton(deleteAction, null, false, null,
                    ButtonColorsFactory.textColors(((ThemeColors) composer.consume(ColorSchemes.LOCAL_COLORS)).error, composer), null,
                    LayoutUtils.deleteContent, composer, 805306368, 494);
            // Closes the footer row node.
            composer.endNode();
            // The label dialog composes only when the item is a slider and its flag is set. Stick
            // panels take the empty group branch.
            if ((Boolean) showLabelDialog.getValue() && isSlider) {
                composer.startReplaceGroup(-1778213440);
                String dialogTitle = AppUiUtils.getString(2131361989, composer);
                SliderItem sliderItem = (SliderItem) item;
                String currentLabel = sliderItem.label;
                List allKeys = KeyNames.ALL_KEYS;
                String placeholder = KeyNames.describeKeys(sliderItem.keys, keyLabels);
                // The hint is formatted with the integer 8 as its only argument.
                String hint = AppUiUtils.getFormattedString(2131361991, new Object[]{8}, composer);
                boolean stateChanged = composer.changed(showLabelDialog);
                Object dismissValue = composer.rememberedValue();
                if (stateChanged || dismissValue == empty) {
                    dismissValue = new StateAction(showLabelDialog, (byte) 25);
                    composer.updateRememberedValue(dismissValue);
                }
                Function0 dismissAction = (Function0) dismissValue;
                // The confirm callback captures editor, item and the flag, so any change rebuilds
                // it. Non-short-circuit | is required: each changed or changedInstance call reads
                // and updates its own slot, and skipping one would shift the slots that follow.
                boolean confirmChanged = (editorBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(editor))
                        | (footerItemBits != 256 && ((dirty & 0x200) == 0 || !composer.changedInstance(item)) ? false : alwaysTrue)
                        | composer.changed(showLabelDialog);
                Object confirmValue = composer.rememberedValue();
                if (confirmChanged || confirmValue == empty) {
                    confirmValue = new SettingsCallback(editor, item, showLabelDialog, (byte) 8);
                    composer.updateRememberedValue(confirmValue);
                }
                Transform confirmAction = (Transform) confirmValue;
                Object filterValue = composer.rememberedValue();
                // The input filter is remembered with no key: it is built once and reused for the
                // life of this call site.
                if (filterValue == empty) {
                    filterValue = new TextFilter((byte) 11);
                    composer.updateRememberedValue(filterValue);
                }
                // The dialog starts from the current label and shows the described keys as its
                // placeholder, with the dismiss and confirm actions built above.
                Dialogs.textInputDialog(dialogTitle, currentLabel, dismissAction, confirmAction, null, hint, placeholder, (Transform) filterValue, false, 0,
                        composer, 12582912, 784);
                composer.endReplaceGroup();
            } else {
                // The empty group keeps the slot layout the same shape whether or not the dialog
                // shows.
                composer.startReplaceGroup(-1777692392);
                composer.endReplaceGroup();
            }
        }
        // endRestartGroup returns null when there is nothing to restart. Otherwise the restarter
        // re-invokes this function with the same arguments and the original changed value, not
        // dirty.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new SettingItemRestarter(scope, editor, item, onRemove, changed, (byte) 0));
        }
    }

    /**
     * Slider row for one float value. The shown value is passed through AppUiUtils.coerceIn with
     * range. Moves go through a SettingsCallback built from editor, onValueChange and a remembered
     * editing flag, and a StateAction on that flag is the slider's trailing action. key only
     * identifies the editing flag, which is recreated whenever key changes.
     */
    public static final void SliderRow(TouchEditor editor, Object key, float value, ClosedFloatRange range, Transform onValueChange, Composer composer, int changed) {
        composer.startRestartGroup(787259053);
        int dirty;
        // Fields: editor at bits 1–3 (bit 3 selects identity), key 4–6, value 7–9, range 10–12,
        // onValueChange 13–15. key and onValueChange are compared by identity.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(editor) : composer.changedInstance(editor)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(key) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(value) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(range) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onValueChange) ? 16384 : 8192;
        }
        // 0x2493 checks bit 0 and the same bit of all five fields; 9362 is 0x2492.
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Keying the flag on key gives the "opacity" and "look" rows, or two different items,
            // separate states even though they share this call site.
            boolean keyChanged = composer.changed(key);
            Object editingValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (keyChanged || editingValue == empty) {
                editingValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, LayoutStrategy.STRUCTURAL_EQUALITY_POLICY);
                composer.updateRememberedValue(editingValue);
            }
            MutableState editing = (MutableState) editingValue;
            float coerced = ((Number) AppUiUtils.coerceIn(value, range)).floatValue();
            Step padding = androidx.compose.foundation.layout.c.j(EmptyModifier.INSTANCE, 0.0F, 0.0F, 8.0F, 0.0F, 11);
            // The change callback is rebuilt when the editing state object changes, when editor
            // differs (field 4, or identity check), or when onValueChange differs ((dirty &
            // 0xe000) == 16384).
            boolean changeChanged = composer.changed(editing) | ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.changedInstance(editor))
                    | (dirty & 0xe000) == 16384;
            Object changeValue = composer.rememberedValue();
            if (changeChanged || changeValue == empty) {
                changeValue = new SettingsCallback(editor, onValueChange, editing, (byte) 7);
                composer.updateRememberedValue(changeValue);
            }
            Transform onChange = (Transform) changeValue;
            boolean editingChanged = composer.changed(editing);
            Object finishedValue = composer.rememberedValue();
            if (editingChanged || finishedValue == empty) {
                finishedValue = new StateAction(editing, (byte) 22);
                composer.updateRememberedValue(finishedValue);
            }
            // dirty << 3 & 0xe000 moves range's field from bits 10–12 to 13–15, range's position
            // as fifth argument of Sliders.slider. 0x180 marks the third argument, the modifier,
            // as static.
            Sliders.slider(coerced, onChange, padding, false, range, (Function0) finishedValue, null, null, composer, dirty << 3 & 0xe000 | 0x180, 424);
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restarter stores the uncoerced value and the original changed, so a restart
            // recompares and coerces again.
            restartScope.updateScope(new ForwardingComposable(editor, key, value, range, onValueChange, changed));
        }
    }

    /**
     * Floating rounded panel whose content is a PanelContent lambda over editor, the three actions
     * and onSelect. firstAction is not compared here, so the skip test relies on the caller's bits
     * for its field.
     */
    public static final void FloatingPanel(TouchEditor editor, Function0 firstAction, Function0 secondAction, Function0 thirdAction, Transform onSelect, Composer composer, int changed) {
        composer.startRestartGroup(138197218);
        // Dirty is folded inline. The test needs bit 0 clear and the same bit in all five fields,
        // and field 1 (firstAction) can only come from changed.
        if (((changed | (composer.changedInstance(editor) ? 4 : 2) | (composer.changedInstance(secondAction) ? 256 : 128)
                | (composer.changedInstance(thirdAction) ? 2048 : 1024) | (composer.changedInstance(onSelect) ? 16384 : 8192))
                & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The surface uses a corner radius of 28 and the theme surface colour at alpha 0.96.
            Surfaces.surface(null, Shapes.roundedCorner(28.0F),
                    ColorUtils.withAlpha(((ThemeColors) composer.consume(ColorSchemes.LOCAL_COLORS)).surface, 0.96F), 0L, 0.0F, 6.0F,
                    ComposableLambdas.rememberLambda(1157528381, new PanelContent(onSelect, editor, firstAction, secondAction, thirdAction), composer),
                    composer, 12779520, 89);
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // PanelContent's six-argument constructor serves as the restarter, separate from the
            // five-argument content lambda above.
            restartScope.updateScope(new PanelContent(editor, firstAction, secondAction, thirdAction, onSelect, changed));
        }
    }

    /**
     * Header row with a weighted title and optional trailing text. Bit 2 of defaults means
     * trailing was not supplied: its comparison is skipped and it is forced to null before use.
     */
    public static final void SectionHeader(String title, String trailing, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(426202563);
        // title uses bits 1–3 and trailing uses bits 4–6. A defaulted trailing gets 0x30, static,
        // so it never blocks skipping.
        int dirty = changed | (composer.changed(title) ? 4 : 2);
        int trailingDefault = defaults & 2;
        int dirtyAll;
        String trailingText;
        if (trailingDefault != 0) {
            dirtyAll = dirty | 0x30;
            trailingText = trailing;
        } else {
            trailingText = trailing;
            dirtyAll = dirty | (composer.changed(trailing) ? 32 : 16);
        }
        // 0x13 == 18 needs bit 0 clear, title same (bit 1) and trailing same or defaulted (bit 4).
        if ((dirtyAll & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Defaulting happens only after the skip test, so a skipped call keeps its earlier
            // output.
            if (trailingDefault != 0) {
                trailingText = null;
            }
            Step padding = androidx.compose.foundation.layout.c.j(EmptyModifier.INSTANCE, 0.0F, 10.0F, 8.0F, 2.0F, 1);
            VerticalAlignment alignment = Alignments.START;
            ColumnMeasurePolicy rowPolicy = RowPolicies.rowPolicy(LayoutUtils.TopArrangement, alignment, composer, 48);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Step rowModifier = LayoutUtils.materialize(composer, padding);
            NodeConstructor constructor = UiNodeSetters.CONSTRUCTOR;
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, UiNodeSetters.SET_MEASURE_POLICY, rowPolicy);
            Updater.set(composer, UiNodeSetters.SET_LOCAL_MAP, rowLocalMap);
            SetSlot setKeyHash = UiNodeSetters.SET_KEY_HASH;
            if (composer.getInserting() || !CompareUtils.equalsInt(composer.rememberedValue(), rowKeyHash)) {
                MathUtils.dispatchAndBind(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            Updater.set(composer, UiNodeSetters.SET_MODIFIER, rowModifier);
            CompositionLocal typeKey = TypeScales.LOCAL_TYPE_SCALE;
            TextStyle style = ((TypeScale) composer.consume(typeKey)).labelLarge;
            long color = ((ThemeColors) composer.consume(ColorSchemes.LOCAL_COLORS)).onSurfaceVariant;
            // The title takes weight 1, leaving the trailing text at its natural width. dirtyAll &
            // 0xe forwards title's bits.
            TextBox.text(title, new LayoutWeightElement(1.0F, true), color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer,
                    dirtyAll & 0xe, 0, 65528);
            // Trailing text is drawn only when non-null, and each case uses its own group key.
            if (trailingText == null) {
                composer.startReplaceGroup(513618909);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(513618910);
                TextBox.text(trailingText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        ((TypeScale) composer.consume(typeKey)).labelLarge, composer, 0, 0, 65534);
                composer.endReplaceGroup();
            }
            composer.endNode();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restarter receives trailingText, which is null after defaulting, together with
            // defaults, so a restart applies the same defaulting.
            restartScope.updateScope(new SectionHeaderRestarter(changed, defaults, title, trailingText));
        }
    }

    /**
     * Full-screen key capture. Back presses are routed through a confirm action bound to editor,
     * onExit and an exit-confirm flag. The screen content receives a remembered ScanResult state,
     * whose value picks which key selection sheet, if any, is shown, and an exit confirmation
     * dialog is layered on top while its flag is true.
     */
    public static final void KeyCaptureScreen(TouchEditor editor, Function0 onExit, Function0 onAction, Composer composer, int changed) {
        LayoutStrategy policy = LayoutStrategy.STRUCTURAL_EQUALITY_POLICY;
        composer.startRestartGroup(1032331422);
        // Only editor (bits 1–3) and onAction (bits 7–9) are compared, so the 0x93 == 146 test
        // relies on the caller's bits for onExit.
        int dirty = changed | (composer.changedInstance(editor) ? 4 : 2) | (composer.changedInstance(onAction) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Object resultValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The result starts null and has no key, so it lasts across recompositions of this
            // call site.
            if (resultValue == empty) {
                resultValue = SnapshotStateKt.mutableStateOf(null, policy);
                composer.updateRememberedValue(resultValue);
            }
            MutableState scanResult = (MutableState) resultValue;
            Object exitConfirmValue = composer.rememberedValue();
            if (exitConfirmValue == empty) {
                exitConfirmValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(exitConfirmValue);
            }
            MutableState showExitConfirm = (MutableState) exitConfirmValue;
            int editorBits = dirty & 0xe;
            boolean alwaysTrue = true;
            // editorBits is 4 when editor differs; otherwise changedInstance is asked directly.
            int editorChanged = editorBits != 4 && !composer.changedInstance(editor) ? 0 : 1;
            Object backValue = composer.rememberedValue();
            if (editorChanged != 0 || backValue == empty) {
                // The back action is rebuilt only when editor changes; the onExit it holds is the
                // one passed on the composition that last rebuilt it.
                backValue = new ConfirmAction(editor, onExit, showExitConfirm, (byte) 2);
                composer.updateRememberedValue(backValue);
            }
            Function0 backAction = (Function0) backValue;
            boolean backChanged = composer.changed(backAction);
            Object handlerValue = composer.rememberedValue();
            // The handler wrapper is keyed on the back action instance, so a rebuilt back action
            // yields a rebuilt wrapper.
            if (backChanged || handlerValue == empty) {
                handlerValue = new BackAction(backAction, (byte) 1);
                composer.updateRememberedValue(handlerValue);
            }
            Dialogs.backHandler(false, (Function0) handlerValue, composer, 0, 1);
            FillElement fillMax = androidx.compose.foundation.layout.d.c;
            WeakHashMap insetViews = InsetsRegistry.views;
            MutableState resultState;
            // The content box gets InsetsPadding for the current systemBars insets and a lambda
            // over editor, resultState, backAction and onAction.
            ComposableLambdas.box(InsetsPadding.windowInsetsPadding(fillMax, InsetsAccess.current(composer).systemBars), null,
                    ComposableLambdas.rememberLambda(1942586996, new ScreenContent(editor, resultState = scanResult, backAction, onAction, (byte) 0), composer),
                    composer, 3072);
            // Null shows no sheet. A value equal to DefaultScanResult.INSTANCE shows
            // DefaultKeys.LIST with a key handler, a KeyListResult shows its own keys without a
            // handler, and any other value reaches Errors.noWhenBranchMatched.
            Object value = resultState.getValue();
            if (value == null) {
                composer.startReplaceGroup(-2072833598);
                composer.endReplaceGroup();
            } else if (value.equals(DefaultScanResult.INSTANCE)) {
                composer.startReplaceGroup(-66864373);
                int handlerChanged = editorBits != 4 && !composer.changedInstance(editor) ? 0 : 1;
                Object keyHandlerValue = composer.rememberedValue();
                if (handlerChanged != 0 || keyHandlerValue == empty) {
                    // The key handler and the selection callback are bound to editor and
                    // resultState and rebuilt when editor changes.
                    keyHandlerValue = new AddStickCallback(editor, resultState, (byte) 7);
                    composer.updateRememberedValue(keyHandlerValue);
                }
                kotlin.jvm.functions.Function2 keyHandler = (kotlin.jvm.functions.Function2) keyHandlerValue;
                int selectChanged = editorBits != 4 && !composer.changedInstance(editor) ? 0 : 1;
                Object selectValue = composer.rememberedValue();
                if (selectChanged != 0 || selectValue == empty) {
                    selectValue = new EditorStateCallback(editor, resultState, (byte) 1);
                    composer.updateRememberedValue(selectValue);
                }
                Transform onSelected = (Transform) selectValue;
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == empty) {
                    // The dismiss actions have no key because the state they act on is itself
                    // remembered for the life of this call site.
                    dismissValue = new StateAction(resultState, (byte) 26);
                    composer.updateRememberedValue(dismissValue);
                }
                Function0 dismissAction = (Function0) dismissValue;
                // 112 sets defaults bits 0x10, 0x20 and 0x40, so the sheet uses multiSelect false,
                // extended false and 3 columns. 3078 (0xC06) marks keys and onDismiss static, so
                // keys is not compared.
                KeySelectionSheet(DefaultKeys.LIST, keyHandler, onSelected, dismissAction, false, false, 0, composer, 3078, 112);
                composer.endReplaceGroup();
            } else {
                if (!(value instanceof ItemsSnapshot)) {
                    composer.startReplaceGroup(-66865955);
                    composer.endReplaceGroup();
                    Errors.noWhenBranchMatched();
                    return;
                }
                composer.startReplaceGroup(-66847919);
                List keys = ((ItemsSnapshot) value).items;
                // The selection callback captures this particular result, so a new result instance
                // rebuilds it.
                boolean selectChanged = (editorBits != 4 && !composer.changedInstance(editor) ? false : alwaysTrue) | composer.changedInstance(value);
                Object selectValue = composer.rememberedValue();
                if (selectChanged || selectValue == empty) {
                    selectValue = new SettingsCallback(editor, value, resultState, (byte) 9);
                    composer.updateRememberedValue(selectValue);
                }
                Transform onSelected = (Transform) selectValue;
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new StateAction(resultState, (byte) 13);
                    composer.updateRememberedValue(dismissValue);
                }
                // 3120 is 0xC30: the handler (null) and onDismiss are static, while the keys field
                // is zero, so the sheet compares keys.
                KeySelectionSheet(keys, null, onSelected, (Function0) dismissValue, false, false, 0, composer, 3120, 112);
                composer.endReplaceGroup();
            }
            // The exit dialog's dismiss and discard actions are remembered without keys, so the
            // discard action holds the onExit from this call site's first composition.
            if ((Boolean) showExitConfirm.getValue()) {
                composer.startReplaceGroup(-2071975394);
                String message = AppUiUtils.getString(2131361970, composer);
                String confirmText = AppUiUtils.getString(2131361969, composer);
                String cancelText = AppUiUtils.getString(2131361968, composer);
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new StateAction(showExitConfirm, (byte) 14);
                    composer.updateRememberedValue(dismissValue);
                }
                Function0 dismissAction = (Function0) dismissValue;
                Object discardValue = composer.rememberedValue();
                if (discardValue == empty) {
                    discardValue = new DiscardAction(onExit, showExitConfirm, (byte) 8);
                    composer.updateRememberedValue(discardValue);
                }
                Dialogs.confirmDialog(message, confirmText, cancelText, dismissAction, (Function0) discardValue, true, composer, 199680, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2071594652);
                composer.endReplaceGroup();
            }
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ScreenRestarter(editor, onExit, onAction, changed, (byte) 3));
        }
    }

    /**
     * Per-game profile screen. It collects GameStore state and derives the active profile and
     * enabled flag for gameId. It then renders a header with a switch, the profile list, add and
     * start buttons, and up to three dialogs driven by remembered states: a rename target, a
     * delete target and a create flag.
     */
    public static final void GameProfilesScreen(String gameId, Transform onLaunch, Function0 onEdit, Composer composer, int changed) {
        LayoutStrategy policy = LayoutStrategy.STRUCTURAL_EQUALITY_POLICY;
        composer.startRestartGroup(-1911236852);
        // onEdit is not compared; only gameId (bits 1–3) and onLaunch (bits 4–6) feed dirty, so
        // the skip test relies on the caller's bits for onEdit.
        int dirty = changed | (composer.changed(gameId) ? 4 : 2) | (composer.changedInstance(onLaunch) ? 32 : 16);
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            CylenorApp app = CylenorApp.instance;
            AppConfigStore games = LayoutUtils.getApp().hostSettings;
            // A null store goes to Comparisons.throwUninitialized, and the throw null after it
            // ends the method in any case.
            if (games == null) {
                CompareUtils.throwUninitialized("games");
                throw null;
            }
            // Reading gamesState.getValue() subscribes this scope, so each new GamesState
            // recomposes the screen.
            State gamesState = Flows.collectAsState((StateFlowAdapter) games.nameOrSurface, composer);
            Transform keyLabels = rememberAppContext(composer);
            GameEntry activeProfile = ((GameList) gamesState.getValue()).activeProfile(gameId);
            GameList current = (GameList) gamesState.getValue();
            GameSettings settings = (GameSettings) current.categories.get(gameId);
            boolean enabled;
            // enabled is false when settings has no entry for gameId or the entry is disabled.
            if (settings != null && settings.enabled) {
                enabled = true;
            } else {
                enabled = false;
            }
            Object renameValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Rename and delete targets start null and the create flag starts false. Each is
            // remembered once; a non-null target or a true flag shows its dialog.
            if (renameValue == empty) {
                renameValue = SnapshotStateKt.mutableStateOf(null, policy);
                composer.updateRememberedValue(renameValue);
            }
            MutableState renameTarget = (MutableState) renameValue;
            Object deleteValue = composer.rememberedValue();
            if (deleteValue == empty) {
                deleteValue = SnapshotStateKt.mutableStateOf(null, policy);
                composer.updateRememberedValue(deleteValue);
            }
            MutableState deleteTarget = (MutableState) deleteValue;
            Object createValue = composer.rememberedValue();
            if (createValue == empty) {
                createValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(createValue);
            }
            MutableState showCreate = (MutableState) createValue;
            FillElement fillWidth = androidx.compose.foundation.layout.d.a;
            boolean gamesChanged = composer.changedInstance(games);
            int gameBits = dirty & 0xe;
            // The header click action captures games, gameId, enabled and activeProfile, so it is
            // rebuilt when any of them changes; gameBits == 4 means gameId was reported different.
            boolean headerChanged = gamesChanged | gameBits == 4 | composer.changed(enabled) | composer.changedInstance(activeProfile);
            Object headerValue = composer.rememberedValue();
            if (headerChanged || headerValue == empty) {
                headerValue = new ProfileClickAction(games, gameId, enabled, activeProfile);
                composer.updateRememberedValue(headerValue);
            }
            Step headerPadding = androidx.compose.foundation.layout.c.g(androidx.compose.foundation.a.f(fillWidth, false, null, (Function0) headerValue,
                    7), 24.0F, 10.0F);
            VerticalAlignment alignment = Alignments.START;
            ColumnMeasurePolicy headerPolicy = RowPolicies.rowPolicy(LayoutUtils.TopArrangement, alignment, composer, 48);
            int headerKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap headerLocalMap = composer.getCurrentCompositionLocalMap();
            Step headerModifier = LayoutUtils.materialize(composer, headerPadding);
            NodeConstructor constructor = UiNodeSetters.CONSTRUCTOR;
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            SetSlot setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY;
            Updater.set(composer, setMeasurePolicy, headerPolicy);
            NodeSlot setLocalMap = UiNodeSetters.SET_LOCAL_MAP;
            Updater.set(composer, setLocalMap, headerLocalMap);
            SetSlot setKeyHash = UiNodeSetters.SET_KEY_HASH;
            if (composer.getInserting() || !CompareUtils.equalsInt(composer.rememberedValue(), headerKeyHash)) {
                MathUtils.dispatchAndBind(headerKeyHash, composer, headerKeyHash, setKeyHash);
            }
            NodeSlot setModifier = UiNodeSetters.SET_MODIFIER;
            Updater.set(composer, setModifier, headerModifier);
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(LayoutUtils.VerticalTop, Alignments.COLUMN_START, composer, 0);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Step columnModifier = LayoutUtils.materialize(composer, weight);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, columnPolicy);
            Updater.set(composer, setLocalMap, columnLocalMap);
            if (composer.getInserting() || !CompareUtils.equalsInt(composer.rememberedValue(), columnKeyHash)) {
                MathUtils.dispatchAndBind(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            Updater.set(composer, setModifier, columnModifier);
            String enableTitle = AppUiUtils.getString(2131362022, composer);
            CompositionLocal typeKey = TypeScales.LOCAL_TYPE_SCALE;
            TextBox.text(enableTitle, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TypeScale) composer.consume(typeKey)).bodyLarge, composer,
                    0, 0, 65534);
            String enableHint = AppUiUtils.getString(2131362023, composer);
            TextStyle hintStyle = ((TypeScale) composer.consume(typeKey)).bodySmall;
            CompositionLocal colorKey = ColorSchemes.LOCAL_COLORS;
            TextBox.text(enableHint, null, ((ThemeColors) composer.consume(colorKey)).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    hintStyle, composer, 0, 0, 65530);
            // Closes the text column, which takes the header row's free width.
            composer.endNode();
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            AppUiUtils.spacer(composer, androidx.compose.foundation.layout.d.n(modifier, 16.0F));
            // The switch is on only with both enabled and an active profile, so a game marked
            // enabled without an active profile shows off. The fourth argument depends only on the
            // active profile's presence.
            boolean switchOn = enabled && activeProfile != null;
            boolean switchEnabled = activeProfile != null;
            // The toggle callback captures games, gameId and activeProfile, and is rebuilt when
            // any of them is reported different.
            boolean toggleChanged = composer.changedInstance(games) | gameBits == 4 | composer.changedInstance(activeProfile);
            Object toggleValue = composer.rememberedValue();
            if (toggleChanged || toggleValue == empty) {
                toggleValue = new SettingsCallback(games, gameId, activeProfile, (byte) 5);
                composer.updateRememberedValue(toggleValue);
            }
            androidx.compose.material3.a.a(switchOn, (Transform) toggleValue, null, switchEnabled, null, composer, 0, 108);
            composer.endNode();
            String profilesTitle = AppUiUtils.getString(2131361994, composer);
            TextStyle profilesStyle = ((TypeScale) composer.consume(typeKey)).titleSmall;
            long profilesColor = ((ThemeColors) composer.consume(colorKey)).primary;
            TextBox.text(profilesTitle, androidx.compose.foundation.layout.c.i(modifier, 24.0F, 16.0F, 24.0F, 4.0F), profilesColor, 0L, null, null, 0L,
                    null, 0L, 0, false, 0, 0, profilesStyle, composer, 0, 0, 65528);
            // An empty profile list shows a placeholder string, and the loop below then emits no
            // rows.
            if (((GameList) gamesState.getValue()).entries.isEmpty()) {
                composer.startReplaceGroup(725886410);
                String emptyText = AppUiUtils.getString(2131362010, composer);
                TextStyle emptyStyle = ((TypeScale) composer.consume(typeKey)).bodyMedium;
                long emptyColor = ((ThemeColors) composer.consume(colorKey)).onSurfaceVariant;
                TextBox.text(emptyText, androidx.compose.foundation.layout.c.g(modifier, 24.0F, 8.0F), emptyColor, 0L, null, null, 0L, null, 0L, 0,
                        false, 0, 0, emptyStyle, composer, 48, 0, 65528);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(726149910);
                composer.endReplaceGroup();
            }
            composer.startReplaceGroup(1547445878);
            // Remembered values inside the loop are matched by position, not by profile id. The
            // changedInstance checks rebuild a row's callbacks when the profile at that position
            // is a different instance.
            for (GameEntry listed : (List<GameEntry>) ((GameList) gamesState.getValue()).entries) {
                // Rows are matched to the active profile by id. With no active profile,
                // equals(null) yields false for every row.
                boolean isActive = listed.id.equals(activeProfile != null ? activeProfile.id : null);
                List allKeys = KeyNames.ALL_KEYS;
                // The summary joins the profile's keys with a separator, each mapped through a
                // KeyLabelMapper over the resolver.
                String keySummary = CollectionUtils.joinToString(listed.keys, " \u00b7 ", null, null, new LabelMapper(keyLabels, (byte) 1), 30);
                boolean selectChanged = composer.changedInstance(games) | gameBits == 4 | composer.changedInstance(listed);
                Object selectValue = composer.rememberedValue();
                GameEntry profile;
                AppConfigStore store;
                if (!selectChanged && selectValue != empty) {
                    profile = listed;
                    store = games;
                } else {
                    // The select action captures games, gameId, the profile and onEdit.
                    ProfileAction selectAction = new ProfileAction(store = games, gameId, profile = listed, onEdit, (byte) 1);
                    composer.updateRememberedValue(selectAction);
                    selectValue = selectAction;
                }
                Function0 onSelect = (Function0) selectValue;
                boolean profileChanged = composer.changedInstance(profile);
                Object renameActionValue = composer.rememberedValue();
                MutableState renameState;
                if (!profileChanged && renameActionValue != empty) {
                    renameState = renameTarget;
                } else {
                    renameActionValue = new ProfileStateAction(profile, renameState = renameTarget, (byte) 0);
                    composer.updateRememberedValue(renameActionValue);
                }
                Function0 onRename = (Function0) renameActionValue;
                // The copy action captures the store and the profile; the rename and delete
                // actions capture the profile and their target states.
                boolean copyChanged = composer.changedInstance(store) | composer.changedInstance(profile);
                Object copyValue = composer.rememberedValue();
                if (copyChanged || copyValue == empty) {
                    copyValue = new BranchedAction(store, profile, (byte) 5);
                    composer.updateRememberedValue(copyValue);
                }
                Function0 onCopy = (Function0) copyValue;
                boolean deleteChanged = composer.changedInstance(profile);
                Object deleteActionValue = composer.rememberedValue();
                if (deleteChanged || deleteActionValue == empty) {
                    deleteActionValue = new ProfileStateAction(profile, deleteTarget, (byte) 1);
                    composer.updateRememberedValue(deleteActionValue);
                }
                ProfileRow(profile, isActive, keySummary, onSelect, onRename, onCopy, (Function0) deleteActionValue, composer, 8);
                renameTarget = renameState;
                games = store;
            }
            composer.endReplaceGroup();
            Step buttonsPadding = androidx.compose.foundation.layout.c.g(modifier, 20.0F, 12.0F);
            ColumnMeasurePolicy buttonsPolicy = RowPolicies.rowPolicy(new SpacedArrangement(10.0F), Alignments.TOP, composer, 6);
            int buttonsKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap buttonsLocalMap = composer.getCurrentCompositionLocalMap();
            Step buttonsModifier = LayoutUtils.materialize(composer, buttonsPadding);
            NodeConstructor buttonsConstructor = UiNodeSetters.CONSTRUCTOR;
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(buttonsConstructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, UiNodeSetters.SET_MEASURE_POLICY, buttonsPolicy);
            Updater.set(composer, UiNodeSetters.SET_LOCAL_MAP, buttonsLocalMap);
            SetSlot buttonsSetKeyHash = UiNodeSetters.SET_KEY_HASH;
            if (composer.getInserting() || !CompareUtils.equalsInt(composer.rememberedValue(), buttonsKeyHash)) {
                MathUtils.dispatchAndBind(buttonsKeyHash, composer, buttonsKeyHash, buttonsSetKeyHash);
            }
            Updater.set(composer, UiNodeSetters.SET_MODIFIER, buttonsModifier);
            Object addValue = composer.rememberedValue();
            if (addValue == empty) {
                addValue = new StateAction(showCreate, (byte) 20);
                composer.updateRememberedValue(addValue);
            }
            // The add button's action on showCreate is remembered once.
            Buttons.outlinedButton((Function0) addValue, null, false, null, null, null, null, LayoutUtils.addContent, composer, 805306374, 510);
            boolean activeChanged = composer.changedInstance(activeProfile);
            int launchBits = dirty & 0x70;
            // launchBits == 32 means onLaunch was reported different. The launch action captures
            // activeProfile and onLaunch.
            boolean launchChanged = activeChanged | launchBits == 32;
            Object launchValue = composer.rememberedValue();
            if (launchChanged || launchValue == empty) {
                launchValue = new BranchedAction(activeProfile, onLaunch, (byte) 6);
                composer.updateRememberedValue(launchValue);
            }
            Function0 launchAction = (Function0) launchValue;
            boolean canLaunch = activeProfile != null;
            // canLaunch, true only with an active profile, is the start button's third argument.
            Buttons.filledButton(launchAction, null, canLaunch, null, null, null, null, null, LayoutUtils.startContent, composer, 805306368, 506);
            composer.endNode();
            // The rename dialog composes while renameTarget holds a profile and starts from that
            // profile's name.
            GameEntry renaming = (GameEntry) renameTarget.getValue();
            if (renaming == null) {
                composer.startReplaceGroup(727245015);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(727245016);
                String dialogTitle = AppUiUtils.getString(2131362020, composer);
                String currentName = renaming.name;
                String fieldLabel = AppUiUtils.getString(2131361992, composer);
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new StateAction(renameTarget, (byte) 21);
                    composer.updateRememberedValue(dismissValue);
                }
                Function0 dismissAction = (Function0) dismissValue;
                // The confirm callback captures games, the profile being renamed and the state, so
                // a different store or target rebuilds it.
                boolean confirmChanged = composer.changedInstance(games) | composer.changedInstance(renaming);
                Object confirmValue = composer.rememberedValue();
                if (confirmChanged || confirmValue == empty) {
                    confirmValue = new SettingsCallback(games, renaming, renameTarget, (byte) 6);
                    composer.updateRememberedValue(confirmValue);
                }
                Transform confirmAction = (Transform) confirmValue;
                Object filterValue = composer.rememberedValue();
                if (filterValue == empty) {
                    filterValue = new TextFilter((byte) 10);
                    composer.updateRememberedValue(filterValue);
                }
                Dialogs.textInputDialog(dialogTitle, currentName, dismissAction, confirmAction, fieldLabel, null, null, (Transform) filterValue, false, 0,
                        composer, 12583296, 864);
                composer.endReplaceGroup();
            }
            GameEntry deleting = (GameEntry) deleteTarget.getValue();
            if (deleting == null) {
                composer.startReplaceGroup(727670862);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(727670863);
                // The delete message is formatted with the target profile's name.
                String message = AppUiUtils.getFormattedString(2131361967, new Object[]{deleting.name}, composer);
                String confirmText = AppUiUtils.getString(2131361966, composer);
                String cancelText = AppUiUtils.getString(2131361906, composer);
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new StateAction(deleteTarget, (byte) 18);
                    composer.updateRememberedValue(dismissValue);
                }
                Function0 dismissAction = (Function0) dismissValue;
                boolean confirmChanged = composer.changedInstance(games) | composer.changedInstance(deleting);
                Object confirmValue = composer.rememberedValue();
                if (confirmChanged || confirmValue == empty) {
                    // ConfirmAction with tag 3, bound to games, the profile to delete and
                    // deleteTarget.
                    confirmValue = new ConfirmAction(games, deleting, deleteTarget, (byte) 3);
                    composer.updateRememberedValue(confirmValue);
                }
                Dialogs.confirmDialog(message, confirmText, cancelText, dismissAction, (Function0) confirmValue, true, composer, 199680, 0);
                composer.endReplaceGroup();
            }
            if ((Boolean) showCreate.getValue()) {
                composer.startReplaceGroup(728104274);
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new StateAction(showCreate, (byte) 19);
                    composer.updateRememberedValue(dismissValue);
                }
                Function0 dismissAction = (Function0) dismissValue;
                // The create action captures games, gameId, onLaunch and the flag; its rebuild
                // test uses gameId's and onLaunch's different codes.
                boolean createChanged = composer.changedInstance(games) | gameBits == 4 | launchBits == 32;
                Object createActionValue = composer.rememberedValue();
                if (createChanged || createActionValue == empty) {
                    SelectionUpdater createAction = new SelectionUpdater(games, gameId, onLaunch, showCreate, (byte) 0);
                    composer.updateRememberedValue(createAction);
                    createActionValue = createAction;
                }
                // Flag 6 marks onDismiss static, which holds because it is remembered once above.
                CreateProfileDialog(dismissAction, (Transform) createActionValue, composer, 6);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(728354134);
                composer.endReplaceGroup();
            }
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ProfileListRestarter(gameId, onLaunch, onEdit, changed, (byte) 0));
        }
    }

    /**
     * Full-size box built from d.c, BLACK at 0.6 alpha and onDismiss, centring a surface with
     * corner radius 24 whose content also receives onDismiss.
     */
    public static final void DismissibleDialog(Function0 onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(1584706919);
        // Only onDismiss is tracked, at bits 1–3; (x & 3) == 2 needs bit 0 clear and the same
        // code.
        if ((((composer.changedInstance(onDismiss) ? 4 : 2) | changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Step scrim = androidx.compose.foundation.a.f(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.c,
                    ColorUtils.withAlpha(ColorUtils.BLACK, 0.6F), ComposableLambdas.RECTANGLE), false, null, onDismiss, 7);
            BoxMeasurePolicy boxPolicy = Boxes.boxPolicy(Alignments.CENTER, false);
            int boxKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Step boxModifier = LayoutUtils.materialize(composer, scrim);
            NodeConstructor constructor = UiNodeSetters.CONSTRUCTOR;
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, UiNodeSetters.SET_MEASURE_POLICY, boxPolicy);
            Updater.set(composer, UiNodeSetters.SET_LOCAL_MAP, boxLocalMap);
            SetSlot setKeyHash = UiNodeSetters.SET_KEY_HASH;
            if (composer.getInserting() || !CompareUtils.equalsInt(composer.rememberedValue(), boxKeyHash)) {
                MathUtils.dispatchAndBind(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            Updater.set(composer, UiNodeSetters.SET_MODIFIER, boxModifier);
            RoundedShape shape = Shapes.roundedCorner(24.0F);
            long surfaceColor = ((ThemeColors) composer.consume(ColorSchemes.LOCAL_COLORS)).surface;
            Surfaces.surface(androidx.compose.foundation.layout.c.f(androidx.compose.foundation.layout.d.o(EmptyModifier.INSTANCE, 0.0F, 480.0F, 1),
                    24.0F), shape, surfaceColor, 0L, 0.0F, 0.0F, ComposableLambdas.rememberLambda(-707539512, new DismissContent(onDismiss, (byte) 3), composer),
                    composer, 12582918, 120);
            // Closes the box node; the surface inside is emitted by Surfaces.surface.
            composer.endNode();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new DismissContent(onDismiss, changed, (byte) 4));
        }
    }

    /**
     * One text line in the theme's primary colour and labelLarge style. dirty & 0xe | 0x30
     * forwards text's bits and marks the modifier static.
     */
    public static final void SectionLabel(String text, Composer composer, int changed) {
        composer.startRestartGroup(-1343035651);
        int dirty = changed | (composer.changed(text) ? 4 : 2);
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextStyle style = ((TypeScale) composer.consume(TypeScales.LOCAL_TYPE_SCALE)).labelLarge;
            long color = ((ThemeColors) composer.consume(ColorSchemes.LOCAL_COLORS)).primary;
            TextBox.text(text, androidx.compose.foundation.layout.c.j(EmptyModifier.INSTANCE, 0.0F, 16.0F, 0.0F, 6.0F, 5), color, 0L, null, null, 0L,
                    null, 0L, 0, false, 0, 0, style, composer, dirty & 0xe | 0x30, 0, 65528);
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new TextComposable(text, changed, (byte) 7));
        }
    }

    /**
     * Key chip with a bold label and an optional badge. Bit 2 of defaults makes selected false and
     * bit 4 makes badge null. Selected chips get primaryContainer plus a 1.5 primary border;
     * others get surfaceVariant without a border. onClick is attached to the chip's modifier.
     */
    public static final void KeyChip(String label, boolean selected, String badge, Function0 onClick, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(943845914);
        int dirty = changed | (composer.changed(label) ? 4 : 2);
        int selectedDefault = defaults & 2;
        if (selectedDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(selected) ? 32 : 16;
        }
        int badgeDefault = defaults & 4;
        int dirtyBadge;
        String badgeText;
        if (badgeDefault != 0) {
            dirtyBadge = dirty | 0x180;
            badgeText = badge;
        } else {
            badgeText = badge;
            dirtyBadge = dirty | (composer.changed(badge) ? 256 : 128);
        }
        // onClick is compared by identity at bits 10–12. 0x493 == 1170 needs bit 0 clear and the
        // same code in all four fields.
        int dirtyAll = dirtyBadge | (composer.changedInstance(onClick) ? 2048 : 1024);
        if ((dirtyAll & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Defaults are applied only after the skip test, matching SectionHeader.
            if (selectedDefault != 0) {
                selected = false;
            }
            if (badgeDefault != 0) {
                badgeText = null;
            }
            ThemeColors colors = (ThemeColors) composer.consume(ColorSchemes.LOCAL_COLORS);
            RoundedShape shape = Shapes.roundedCorner(10.0F);
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            Step sized = LayoutUtils.clip(androidx.compose.foundation.layout.d.o(androidx.compose.foundation.layout.d.f(modifier, 40.0F,
                    0.0F, 2), 44.0F, 0.0F, 2), shape);
            long background = selected ? colors.primaryContainer : colors.surfaceVariant;
            Shape rectangle = ComposableLambdas.RECTANGLE;
            // When the chip is not selected, then(EmptyModifier) adds nothing, so only selected
            // chips carry the border.
            Step chipModifier = androidx.compose.foundation.layout.c.g(androidx.compose.foundation.a.f(androidx.compose.foundation.a.b(sized,
                    background, rectangle).andThen(selected ? CompareUtils.border(modifier, 1.5F, colors.primary, shape) : modifier), false, null, onClick, 7), 10.0F, 8.0F);
            ColumnMeasurePolicy rowPolicy = RowPolicies.rowPolicy(LayoutUtils.HorizontalCenter, Alignments.START, composer, 54);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Step rowModifier = LayoutUtils.materialize(composer, chipModifier);
            NodeConstructor constructor = UiNodeSetters.CONSTRUCTOR;
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            SetSlot setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY;
            Updater.set(composer, setMeasurePolicy, rowPolicy);
            NodeSlot setLocalMap = UiNodeSetters.SET_LOCAL_MAP;
            Updater.set(composer, setLocalMap, rowLocalMap);
            SetSlot setKeyHash = UiNodeSetters.SET_KEY_HASH;
            if (composer.getInserting() || !CompareUtils.equalsInt(composer.rememberedValue(), rowKeyHash)) {
                MathUtils.dispatchAndBind(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            NodeSlot setModifier = UiNodeSetters.SET_MODIFIER;
            Updater.set(composer, setModifier, rowModifier);
            CompositionLocal typeKey = TypeScales.LOCAL_TYPE_SCALE;
            TextStyle labelStyle = ((TypeScale) composer.consume(typeKey)).labelLarge;
            TextBox.text(label, null, 0L, 0L, FontWeights.BOLD, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, dirtyAll & 0xe | 0x30000, 0, 65502);
            // The badge box is clipped to Shapes.CIRCLE and filled with primary, with onPrimary
            // text; it is emitted only for a non-null badgeText.
            if (badgeText == null) {
                composer.startReplaceGroup(-1792797715);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1792797714);
                AppUiUtils.spacer(composer, androidx.compose.foundation.layout.d.n(modifier, 6.0F));
                Step badgeBackground = androidx.compose.foundation.a.b(LayoutUtils.clip(androidx.compose.foundation.layout.d.j(modifier, 18.0F),
                        Shapes.CIRCLE), colors.primary, rectangle);
                BoxMeasurePolicy boxPolicy = Boxes.boxPolicy(Alignments.CENTER, false);
                int boxKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
                Step boxModifier = LayoutUtils.materialize(composer, badgeBackground);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, setMeasurePolicy, boxPolicy);
                Updater.set(composer, setLocalMap, boxLocalMap);
                if (composer.getInserting() || !CompareUtils.equalsInt(composer.rememberedValue(), boxKeyHash)) {
                    MathUtils.dispatchAndBind(boxKeyHash, composer, boxKeyHash, setKeyHash);
                }
                Updater.set(composer, setModifier, boxModifier);
                TextStyle badgeStyle = ((TypeScale) composer.consume(typeKey)).labelSmall;
                TextBox.text(badgeText, null, colors.onPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, badgeStyle, composer, 0, 0, 65530);
                // end(true) closes the badge box node and end(false) closes its replace group.
                composer.endNode();
                composer.endReplaceGroup();
            }
            composer.endNode();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restarter receives selected and badgeText after defaulting, plus defaults, so a
            // restart keeps the same result.
            restartScope.updateScope(new ComposeLambda1(label, selected, badgeText, onClick, changed, defaults));
        }
    }

    /**
     * Bottom sheet for picking keys. Defaults are multiSelect false (0x10), extended false (0x20)
     * and 3 columns (0x40). The expanded flag and selection list are remembered once and seeded
     * from multiSelect and the key count, so later changes to keys or multiSelect do not reseed
     * them.
     */
    public static final void KeySelectionSheet(List keys, kotlin.jvm.functions.Function2 handler, Transform onSelected, Function0 onDismiss, boolean multiSelect, boolean extended, int columns, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-4177946);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(keys) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // handler is compared only when the caller's field is zero, and onSelected is always
        // compared by identity. onDismiss (bits 10–12) has no comparison and relies on the
        // caller's bits.
        int dirtyHandler = ((changed & 0x30) == 0 ? dirty | (composer.changedInstance(handler) ? 32 : 16) : dirty) | (composer.changedInstance(onSelected) ? 256 : 128);
        int multiDefault = defaults & 0x10;
        if (multiDefault != 0) {
            dirtyHandler |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirtyHandler |= composer.changed(multiSelect) ? 16384 : 8192;
        }
        int extendedDefault = defaults & 0x20;
        int dirtyAll;
        if (extendedDefault != 0) {
            dirtyAll = dirtyHandler | 0x30000;
        } else {
            dirtyAll = dirtyHandler | (composer.changed(extended) ? 131072 : 65536);
        }
        int columnsDefault = defaults & 0x40;
        if (columnsDefault != 0) {
            dirtyAll |= 0x180000;
        } else if ((0x180000 & changed) == 0) {
            dirtyAll |= composer.changed(columns) ? 1048576 : 524288;
        }
        // 0x92493 == 599186 needs bit 0 clear and the same code in all seven fields.
        if ((dirtyAll & 0x92493) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean initiallyExpanded = false;
            if (multiDefault != 0) {
                multiSelect = false;
            }
            if (extendedDefault != 0) {
                extended = false;
            }
            if (columnsDefault != 0) {
                columns = 3;
            }
            Transform keyLabels = rememberAppContext(composer);
            Object expandedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (expandedValue == empty) {
                // expanded starts true when multiSelect is set or there is more than one key.
                // Example: one key without multiSelect gives expanded false and an empty
                // selection; three keys give expanded true with all three preselected.
                expandedValue = SnapshotStateKt.mutableStateOf(multiSelect || keys.size() > 1 ? true : initiallyExpanded, LayoutStrategy.STRUCTURAL_EQUALITY_POLICY);
                composer.updateRememberedValue(expandedValue);
            }
            MutableState expanded = (MutableState) expandedValue;
            Object selectionValue = composer.rememberedValue();
            if (selectionValue == empty) {
                SnapshotStateList newSelection = new SnapshotStateList();
                selectionValue = newSelection;
                if (multiSelect || keys.size() > 1) {
                    newSelection.addAll(keys);
                }
                composer.updateRememberedValue(selectionValue);
            }
            SnapshotStateList selection = (SnapshotStateList) selectionValue;
            int columnCount;
            // The sheet state comes from BottomSheets.rememberSheetState and the background from
            // surfaceContainer. The content lambda captures columns, handler, both flags, both
            // states, the resolver, onSelected and keys.
            BottomSheets.modalBottomSheet(onDismiss, null, BottomSheets.rememberSheetState(composer, 6, 2), 0.0F, null,
                    ((ThemeColors) composer.consume(ColorSchemes.LOCAL_COLORS)).surfaceContainer, 0L, 0L, null, null, null,
                    ComposableLambdas.rememberLambda(-883298045, new SplitSummaryContent(columnCount = columns, handler, multiSelect, expanded, selection, extended,
                            keyLabels, onSelected, keys), composer), composer, 6);
            // columns keeps its value here; the restarter therefore gets the defaulted column
            // count.
            columns = columnCount;
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new KeySheetRestarter(keys, handler, onSelected, onDismiss, multiSelect, extended, columns, changed, defaults));
        }
    }

    /**
     * Settings panel for the editor's current profile: a name row with a rename dialog, an opacity
     * slider under a percent header, a logarithmic look-sensitivity slider under a multiplier
     * header, and a labels switch. Each setter is a ProfileSetter bound to editor and rebuilt when
     * editor differs.
     */
    public static final void ProfileSettings(ScreenScope scope, TouchEditor editor, Composer composer, int changed) {
        composer.startRestartGroup(-832850388);
        int dirty;
        if ((changed & 0x30) == 0) {
            dirty = changed | (((changed & 0x40) == 0 ? composer.changed(editor) : composer.changedInstance(editor)) ? 32 : 16);
        } else {
            dirty = changed;
        }
        // Only editor's field is tracked; 0x11 == 16 needs bit 0 clear and editor's same bit.
        if ((dirty & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The profile's fields are read without a null check, so getProfile() returning null
            // would throw below.
            GameEntry profile = editor.getProfile();
            Object renameValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (renameValue == empty) {
                renameValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, LayoutStrategy.STRUCTURAL_EQUALITY_POLICY);
                composer.updateRememberedValue(renameValue);
            }
            MutableState showRename = (MutableState) renameValue;
            String title = AppUiUtils.getString(2131361993, composer);
            int editorBits = dirty & 0x70;
            int closeChanged = editorBits != 32 && ((dirty & 0x40) == 0 || !composer.changedInstance(editor)) ? 0 : 1;
            Object closeValue = composer.rememberedValue();
            if (closeChanged != 0 || closeValue == empty) {
                closeValue = new ContentAction(editor, (byte) 0);
                composer.updateRememberedValue(closeValue);
            }
            TitledBlock(title, (Function0) closeValue, composer, 0);
            String nameTitle = AppUiUtils.getString(2131361992, composer);
            String name = profile.name;
            float lookSensitivity = profile.scale;
            Object openRenameValue = composer.rememberedValue();
            if (openRenameValue == empty) {
                openRenameValue = new StateAction(showRename, (byte) 16);
                composer.updateRememberedValue(openRenameValue);
            }
            // 384 marks the click action static, which holds because it is remembered once.
            ValueRow(nameTitle, name, (Function0) openRenameValue, composer, 384);
            // The header shows opacity times 100 passed through CollectionUtils.roundToInt,
            // followed by a percent sign; 0.5 gives "50%".
            SectionHeader(AppUiUtils.getString(2131362011, composer), CollectionUtils.roundToInt(profile.opacity * 100.0F) + "%", composer, 0, 0);
            float opacity = profile.opacity;
            // Opacity range is 0.15 to 1.0.
            ClosedFloatRange opacityRange = new ClosedFloatRange(0.15F, 1.0F);
            int opacityChanged = editorBits != 32 && ((dirty & 0x40) == 0 || !composer.changedInstance(editor)) ? 0 : 1;
            Object opacityValue = composer.rememberedValue();
            if (opacityChanged != 0 || opacityValue == empty) {
                opacityValue = new ProfileSetter(editor, (byte) 0);
                composer.updateRememberedValue(opacityValue);
            }
            Transform onOpacity = (Transform) opacityValue;
            // 0x38 sets SliderRow's identity bit for editor and marks key static (the literal
            // strings), and editor's field moves from bits 4–6 to 1–3.
            int sliderFlags = 0x38 | dirty >> 3 & 0xe;
            SliderRow(editor, "opacity", opacity, opacityRange, onOpacity, composer, sliderFlags);
            // The multiplier uses two decimals in the default locale, so 1.5 shows as "1.50"
            // followed by the suffix character.
            SectionHeader(AppUiUtils.getString(2131361997, composer), String.format("%.2f\u00d7", Arrays.copyOf(new Object[]{Float.valueOf(lookSensitivity)}, 1)),
                    composer, 0, 0);
            // Maps the sensitivity range 0.25..4 onto 0..1 logarithmically (ln(16) = 2.7725887)
            float lookPosition = (float) Math.log(lookSensitivity / 0.25F) / 2.7725887F;
            // The slider works on positions 0 to 1. Example: sensitivity 1.0 maps to ln 4 / ln 16
            // = 0.5, and 2.0 maps to 0.75.
            ClosedFloatRange lookRange = new ClosedFloatRange(0.0F, 1.0F);
            int lookChanged = editorBits != 32 && ((dirty & 0x40) == 0 || !composer.changedInstance(editor)) ? 0 : 1;
            Object lookValue = composer.rememberedValue();
            if (lookChanged != 0 || lookValue == empty) {
                lookValue = new ProfileSetter(editor, (byte) 1);
                composer.updateRememberedValue(lookValue);
            }
            // The literal keys "opacity" and "look" give the two SliderRows separate editing
            // flags.
            SliderRow(editor, "look", lookPosition, lookRange, (Transform) lookValue, composer, sliderFlags);
            String lookHint = AppUiUtils.getString(2131361998, composer);
            TextStyle hintStyle = ((TypeScale) composer.consume(TypeScales.LOCAL_TYPE_SCALE)).bodySmall;
            long hintColor = ((ThemeColors) composer.consume(ColorSchemes.LOCAL_COLORS)).onSurfaceVariant;
            TextBox.text(lookHint, androidx.compose.foundation.layout.c.j(EmptyModifier.INSTANCE, 0.0F, 0.0F, 8.0F, 0.0F, 11), hintColor, 0L, null, null, 0L,
                    null, 0L, 0, false, 0, 0, hintStyle, composer, 48, 0, 65528);
            String labelsTitle = AppUiUtils.getString(2131361987, composer);
            boolean showLabels = profile.haptic;
            int labelsChanged = editorBits != 32 && ((dirty & 0x40) == 0 || !composer.changedInstance(editor)) ? 0 : 1;
            Object labelsValue = composer.rememberedValue();
            if (labelsChanged != 0 || labelsValue == empty) {
                labelsValue = new ProfileSetter(editor, (byte) 2);
                composer.updateRememberedValue(labelsValue);
            }
            // 48 marks the subtitle (null) static.
            SwitchRow(labelsTitle, null, showLabels, (Transform) labelsValue, composer, 48);
            // The rename dialog uses TextFilter tag 9; its confirm is an EditorStateCallback bound
            // to editor and the flag.
            if ((Boolean) showRename.getValue()) {
                composer.startReplaceGroup(581265050);
                String dialogTitle = AppUiUtils.getString(2131362020, composer);
                String currentName = profile.name;
                String fieldLabel = AppUiUtils.getString(2131361992, composer);
                Object dismissValue = composer.rememberedValue();
                MutableState renameState;
                if (dismissValue == empty) {
                    dismissValue = new StateAction(renameState = showRename, (byte) 17);
                    composer.updateRememberedValue(dismissValue);
                } else {
                    renameState = showRename;
                }
                Function0 dismissAction = (Function0) dismissValue;
                int confirmChanged = editorBits != 32 && ((dirty & 0x40) == 0 || !composer.changedInstance(editor)) ? 0 : 1;
                Object confirmValue = composer.rememberedValue();
                if (confirmChanged != 0 || confirmValue == empty) {
                    confirmValue = new EditorStateCallback(editor, renameState, (byte) 0);
                    composer.updateRememberedValue(confirmValue);
                }
                Transform confirmAction = (Transform) confirmValue;
                Object filterValue = composer.rememberedValue();
                if (filterValue == empty) {
                    filterValue = new TextFilter((byte) 9);
                    composer.updateRememberedValue(filterValue);
                }
                Dialogs.textInputDialog(dialogTitle, currentName, dismissAction, confirmAction, fieldLabel, null, null, (Transform) filterValue, false, 0,
                        composer, 12583296, 864);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(581666934);
                composer.endReplaceGroup();
            }
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ProfileSettingsRestarter(scope, editor, changed));
        }
    }

    /**
     * One profile line: a radio reflecting selected, the name and key summary in a weighted
     * column, and an icon button toggling a dropdown whose content gets onRename, onCopy, onDelete
     * and the menu state. onClick is attached to the row's modifier.
     */
    public static final void ProfileRow(GameEntry profile, boolean selected, String summary, Function0 onClick, Function0 onRename, Function0 onCopy, Function0 onDelete, Composer composer, int changed) {
        composer.startRestartGroup(-740475008);
        // All seven arguments are compared on every call: selected and summary by equality, the
        // profile and callbacks by identity.
        int dirty = changed | (composer.changedInstance(profile) ? 4 : 2) | (composer.changed(selected) ? 32 : 16) | (composer.changed(summary) ? 256 : 128)
                | (composer.changedInstance(onClick) ? 2048 : 1024) | (composer.changedInstance(onRename) ? 16384 : 8192)
                | (composer.changedInstance(onCopy) ? 131072 : 65536) | (composer.changedInstance(onDelete) ? 1048576 : 524288);
        if ((0x92493 & dirty) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Object menuValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (menuValue == empty) {
                menuValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, LayoutStrategy.STRUCTURAL_EQUALITY_POLICY);
                composer.updateRememberedValue(menuValue);
            }
            MutableState menuExpanded = (MutableState) menuValue;
            Step rowPadding = androidx.compose.foundation.layout.c.i(androidx.compose.foundation.a.f(androidx.compose.foundation.layout.d.a,
                    false, null, onClick, 7), 16.0F, 4.0F, 8.0F, 4.0F);
            VerticalAlignment alignment = Alignments.START;
            ColumnMeasurePolicy rowPolicy = RowPolicies.rowPolicy(LayoutUtils.TopArrangement, alignment, composer, 48);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Step rowModifier = LayoutUtils.materialize(composer, rowPadding);
            NodeConstructor constructor = UiNodeSetters.CONSTRUCTOR;
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            SetSlot setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY;
            Updater.set(composer, setMeasurePolicy, rowPolicy);
            NodeSlot setLocalMap = UiNodeSetters.SET_LOCAL_MAP;
            Updater.set(composer, setLocalMap, rowLocalMap);
            SetSlot setKeyHash = UiNodeSetters.SET_KEY_HASH;
            if (composer.getInserting() || !CompareUtils.equalsInt(composer.rememberedValue(), rowKeyHash)) {
                MathUtils.dispatchAndBind(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            NodeSlot setModifier = UiNodeSetters.SET_MODIFIER;
            Updater.set(composer, setModifier, rowModifier);
            // dirty >> 3 & 0xe forwards selected's bits, and 0x30 marks the second argument
            // static.
            RadioButtons.radioButton(selected, null, null, false, null, composer, dirty >> 3 & 0xe | 0x30);
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            AppUiUtils.spacer(composer, androidx.compose.foundation.layout.d.n(modifier, 12.0F));
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(LayoutUtils.VerticalTop, Alignments.COLUMN_START, composer, 0);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Step columnModifier = LayoutUtils.materialize(composer, weight);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, columnPolicy);
            Updater.set(composer, setLocalMap, columnLocalMap);
            if (composer.getInserting() || !CompareUtils.equalsInt(composer.rememberedValue(), columnKeyHash)) {
                MathUtils.dispatchAndBind(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            Updater.set(composer, setModifier, columnModifier);
            String name = profile.name;
            CompositionLocal typeKey = TypeScales.LOCAL_TYPE_SCALE;
            TextBox.text(name, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, ((TypeScale) composer.consume(typeKey)).bodyLarge, composer, 0, 3120, 55294);
            composer.startReplaceGroup(-1517123268);
            // An empty summary, e.g. a profile without keys, is replaced by a fixed string.
            String shownSummary = summary.length() == 0 ? AppUiUtils.getString(2131361975, composer) : summary;
            composer.endReplaceGroup();
            TextStyle summaryStyle = ((TypeScale) composer.consume(typeKey)).bodySmall;
            TextBox.text(shownSummary, null, ((ThemeColors) composer.consume(ColorSchemes.LOCAL_COLORS)).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 2,
                    false, 1, 0, summaryStyle, composer, 0, 3120, 55290);
            composer.endNode();
            BoxMeasurePolicy boxPolicy = Boxes.boxPolicy(Alignments.BOX_DEFAULT, false);
            int boxKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Step boxModifier = LayoutUtils.materialize(composer, modifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, boxPolicy);
            Updater.set(composer, setLocalMap, boxLocalMap);
            if (composer.getInserting() || !CompareUtils.equalsInt(composer.rememberedValue(), boxKeyHash)) {
                MathUtils.dispatchAndBind(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            Updater.set(composer, setModifier, boxModifier);
            Object openMenuValue = composer.rememberedValue();
            if (openMenuValue == empty) {
                // The icon button and the menu's dismiss use StateAction tags 23 and 24 on the
                // same state, both remembered once.
                openMenuValue = new StateAction(menuExpanded, (byte) 23);
                composer.updateRememberedValue(openMenuValue);
            }
            IconButtonComposables.iconButton((Function0) openMenuValue, null, false, null, LayoutUtils.moreContent, composer, 196614, 30);
            boolean expanded = (Boolean) menuExpanded.getValue();
            Object closeMenuValue = composer.rememberedValue();
            if (closeMenuValue == empty) {
                closeMenuValue = new StateAction(menuExpanded, (byte) 24);
                composer.updateRememberedValue(closeMenuValue);
            }
            Menus.dropdownMenu(expanded, (Function0) closeMenuValue, null, 0L, null, null, null, 0L, 0.0F,
                    ComposableLambdas.rememberLambda(691929937, new ScreenContent(onRename, onCopy, onDelete, menuExpanded), composer), composer, 48);
            // These two ends close the box node and then the row node.
            composer.endNode();
            composer.endNode();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ProfileRowRestarter(profile, selected, summary, onClick, onRename, onCopy, onDelete, changed));
        }
    }

    /**
     * Fixed hint text in bodySmall and onSurfaceVariant. changed is its only input: with 0 and the
     * composer skipping, nothing is re-emitted.
     */
    public static final void EmptyStateText(int changed, Composer composer) {
        composer.startRestartGroup(-168661506);
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String text = AppUiUtils.getString(2131362014, composer);
            TextStyle style = ((TypeScale) composer.consume(TypeScales.LOCAL_TYPE_SCALE)).bodySmall;
            long color = ((ThemeColors) composer.consume(ColorSchemes.LOCAL_COLORS)).onSurfaceVariant;
            TextBox.text(text, androidx.compose.foundation.layout.c.j(EmptyModifier.INSTANCE, 0.0F, 6.0F, 8.0F, 0.0F, 9), color, 0L, null, null, 0L,
                    null, 0L, 0, false, 0, 0, style, composer, 48, 0, 65528);
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new HintRestarter(changed, (byte) 14));
        }
    }

    /**
     * Row with a weight-1 title and a close icon button. dirty >> 3 & 0xe forwards onClose's bits
     * into the button's first field.
     */
    public static final void TitledBlock(String title, Function0 onClose, Composer composer, int changed) {
        composer.startRestartGroup(441882989);
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changedInstance(onClose) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            VerticalAlignment alignment = Alignments.START;
            ColumnMeasurePolicy rowPolicy = RowPolicies.rowPolicy(LayoutUtils.TopArrangement, alignment, composer, 48);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Step rowModifier = LayoutUtils.materialize(composer, EmptyModifier.INSTANCE);
            NodeConstructor constructor = UiNodeSetters.CONSTRUCTOR;
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, UiNodeSetters.SET_MEASURE_POLICY, rowPolicy);
            Updater.set(composer, UiNodeSetters.SET_LOCAL_MAP, rowLocalMap);
            SetSlot setKeyHash = UiNodeSetters.SET_KEY_HASH;
            if (composer.getInserting() || !CompareUtils.equalsInt(composer.rememberedValue(), rowKeyHash)) {
                MathUtils.dispatchAndBind(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            Updater.set(composer, UiNodeSetters.SET_MODIFIER, rowModifier);
            TextStyle style = ((TypeScale) composer.consume(TypeScales.LOCAL_TYPE_SCALE)).titleMedium;
            TextBox.text(title, new LayoutWeightElement(1.0F, true), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer,
                    dirty & 0xe, 0, 65532);
            IconButtonComposables.iconButton(onClose, null, false, null, LayoutUtils.closeContent, composer, dirty >> 3 & 0xe | 0x30000, 30);
            composer.endNode();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new HeaderRestarter(title, onClose, changed, (byte) 1));
        }
    }

    /**
     * Surface anchored through boxScope at TOP_START when alignStart is true, else TOP_END, with
     * corner radius 20 and the surface colour at 0.97 alpha; the content slot is wrapped by
     * OverlayContent.
     */
    public static final void OverlayPanel(androidx.compose.foundation.layout.b boxScope, boolean alignStart, kotlin.jvm.functions.Function3 content, Composer composer, int changed) {
        composer.startRestartGroup(-1818397127);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(boxScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(alignStart) ? 32 : 16;
        }
        // content is compared by identity only when its field is zero; 0x93 == 146 needs all three
        // fields same.
        if ((((changed & 0x180) == 0 ? dirty | (composer.changedInstance(content) ? 256 : 128) : dirty) & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            RoundedShape shape = Shapes.roundedCorner(20.0F);
            long background = ColorUtils.withAlpha(((ThemeColors) composer.consume(ColorSchemes.LOCAL_COLORS)).surface, 0.97F);
            Alignment alignment = alignStart ? Alignments.TOP_START : Alignments.TOP_END;
            Surfaces.surface(androidx.compose.foundation.layout.d.n(androidx.compose.foundation.layout.c.i(boxScope.a(EmptyModifier.INSTANCE, alignment), 8.0F,
                    64.0F, 8.0F, 8.0F), 300.0F), shape, background, 0L, 0.0F, 8.0F,
                    ComposableLambdas.rememberLambda(569223508, new OverlayContent(content, (byte) 0), composer), composer, 12779520, 88);
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new OverlayRestarter(boxScope, alignStart, content, changed));
        }
    }

    /**
     * Clickable row with a title, an optional subtitle and a trailing control. The row's click
     * runs a ToggleAction over onCheckedChange and checked, and the same onCheckedChange is passed
     * to the trailing control.
     */
    public static final void SwitchRow(String title, String subtitle, boolean checked, Transform onCheckedChange, Composer composer, int changed) {
        composer.startRestartGroup(1242689770);
        int dirty = changed | (composer.changed(title) ? 4 : 2);
        int dirtyAll = ((changed & 0x30) == 0 ? dirty | (composer.changed(subtitle) ? 32 : 16) : dirty) | (composer.changed(checked) ? 256 : 128)
                | (composer.changedInstance(onCheckedChange) ? 2048 : 1024);
        if ((dirtyAll & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Step clipped = LayoutUtils.clip(androidx.compose.foundation.layout.d.a, Shapes.roundedCorner(12.0F));
            // The toggle action captures both values, so it is rebuilt when onCheckedChange
            // (0x1c00 field == 2048) or checked (0x380 field == 256) is reported different.
            int toggleChanged = ((dirtyAll & 0x1c00) == 2048 ? 1 : 0) | ((dirtyAll & 0x380) == 256 ? 1 : 0);
            Object toggleValue = composer.rememberedValue();
            if (toggleChanged != 0 || toggleValue == Composer.Companion.getEmpty()) {
                toggleValue = new ToggleAction(onCheckedChange, checked, (byte) 0);
                composer.updateRememberedValue(toggleValue);
            }
            Step rowPadding = androidx.compose.foundation.layout.c.j(androidx.compose.foundation.a.f(clipped, false, null, (Function0) toggleValue,
                    7), 0.0F, 8.0F, 8.0F, 8.0F, 1);
            VerticalAlignment alignment = Alignments.START;
            ColumnMeasurePolicy rowPolicy = RowPolicies.rowPolicy(LayoutUtils.TopArrangement, alignment, composer, 48);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Step rowModifier = LayoutUtils.materialize(composer, rowPadding);
            NodeConstructor constructor = UiNodeSetters.CONSTRUCTOR;
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            SetSlot setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY;
            Updater.set(composer, setMeasurePolicy, rowPolicy);
            NodeSlot setLocalMap = UiNodeSetters.SET_LOCAL_MAP;
            Updater.set(composer, setLocalMap, rowLocalMap);
            SetSlot setKeyHash = UiNodeSetters.SET_KEY_HASH;
            if (composer.getInserting() || !CompareUtils.equalsInt(composer.rememberedValue(), rowKeyHash)) {
                MathUtils.dispatchAndBind(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            NodeSlot setModifier = UiNodeSetters.SET_MODIFIER;
            Updater.set(composer, setModifier, rowModifier);
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(LayoutUtils.VerticalTop, Alignments.COLUMN_START, composer, 0);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Step columnModifier = LayoutUtils.materialize(composer, weight);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, columnPolicy);
            Updater.set(composer, setLocalMap, columnLocalMap);
            if (composer.getInserting() || !CompareUtils.equalsInt(composer.rememberedValue(), columnKeyHash)) {
                MathUtils.dispatchAndBind(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            Updater.set(composer, setModifier, columnModifier);
            CompositionLocal typeKey = TypeScales.LOCAL_TYPE_SCALE;
            TextBox.text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TypeScale) composer.consume(typeKey)).bodyMedium, composer,
                    dirtyAll & 0xe, 0, 65534);
            // Both branches end in the shared end(false) below; only the non-null branch emits the
            // subtitle.
            if (subtitle == null) {
                composer.startReplaceGroup(-281058527);
            } else {
                composer.startReplaceGroup(-281058526);
                TextStyle subtitleStyle = ((TypeScale) composer.consume(typeKey)).bodySmall;
                TextBox.text(subtitle, null, ((ThemeColors) composer.consume(ColorSchemes.LOCAL_COLORS)).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0,
                        false, 0, 0, subtitleStyle, composer, 0, 0, 65530);
            }
            composer.endReplaceGroup();
            composer.endNode();
            AppUiUtils.spacer(composer, androidx.compose.foundation.layout.d.n(EmptyModifier.INSTANCE, 8.0F));
            // dirtyAll >> 6 & 0x7e maps checked (bits 7–9) and onCheckedChange (10–12) onto the
            // call's first two fields (bits 1–6).
            androidx.compose.material3.a.a(checked, onCheckedChange, null, false, null, composer, dirtyAll >> 6 & 0x7e, 124);
            composer.endNode();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new SwitchRowRestarter(title, subtitle, checked, onCheckedChange, changed));
        }
    }

    /**
     * Alert dialog with fixed confirm and title contents, a lambda over onDismiss and a text
     * lambda over onCreate. Only onCreate is compared (bits 4–6); onDismiss relies on the caller's
     * bits.
     */
    public static final void CreateProfileDialog(Function0 onDismiss, Transform onCreate, Composer composer, int changed) {
        composer.startRestartGroup(1082789794);
        if (((changed | (composer.changedInstance(onCreate) ? 32 : 16)) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Buttons.alertDialog(onDismiss, LayoutUtils.dialogConfirmContent, null,
                    ComposableLambdas.rememberLambda(-706266088, new DismissContent(onDismiss, (byte) 5), composer), null, LayoutUtils.dialogTitleContent,
                    ComposableLambdas.rememberLambda(768437, new DialogTextContent(onCreate, (byte) 0), composer), null, 0L, 0L, 0L, 0L, null, composer,
                    1772598, 16276);
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // KeyCallback with tag 6, changed and both callbacks serves as the restarter.
            restartScope.updateScope(new CreateDialogRestarter((byte) 6, changed, onDismiss, onCreate));
        }
    }

    /**
     * Clickable row showing a title over a value, with a trailing chevron icon. The value text
     * uses the same two trailing arguments (2 and 1) as ProfileRow's texts.
     */
    public static final void ValueRow(String title, String value, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(115197640);
        // title and value are compared on every call; onClick only when the caller's field is
        // zero, e.g. not when ProfileSettings passes 384.
        int dirty = (composer.changed(title) ? 4 : 2) | changed | (composer.changed(value) ? 32 : 16);
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Step rowPadding = androidx.compose.foundation.layout.c.j(androidx.compose.foundation.a.f(LayoutUtils.clip(androidx.compose.foundation.layout.d.a,
                    Shapes.roundedCorner(12.0F)), false, null, onClick, 7), 0.0F, 10.0F, 8.0F, 10.0F, 1);
            VerticalAlignment alignment = Alignments.START;
            ColumnMeasurePolicy rowPolicy = RowPolicies.rowPolicy(LayoutUtils.TopArrangement, alignment, composer, 48);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Step rowModifier = LayoutUtils.materialize(composer, rowPadding);
            NodeConstructor constructor = UiNodeSetters.CONSTRUCTOR;
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            SetSlot setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY;
            Updater.set(composer, setMeasurePolicy, rowPolicy);
            NodeSlot setLocalMap = UiNodeSetters.SET_LOCAL_MAP;
            Updater.set(composer, setLocalMap, rowLocalMap);
            SetSlot setKeyHash = UiNodeSetters.SET_KEY_HASH;
            if (composer.getInserting() || !CompareUtils.equalsInt(composer.rememberedValue(), rowKeyHash)) {
                MathUtils.dispatchAndBind(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            NodeSlot setModifier = UiNodeSetters.SET_MODIFIER;
            Updater.set(composer, setModifier, rowModifier);
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(LayoutUtils.VerticalTop, Alignments.COLUMN_START, composer, 0);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Step columnModifier = LayoutUtils.materialize(composer, weight);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, columnPolicy);
            Updater.set(composer, setLocalMap, columnLocalMap);
            if (composer.getInserting() || !CompareUtils.equalsInt(composer.rememberedValue(), columnKeyHash)) {
                MathUtils.dispatchAndBind(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            Updater.set(composer, setModifier, columnModifier);
            CompositionLocal typeKey = TypeScales.LOCAL_TYPE_SCALE;
            TextStyle titleStyle = ((TypeScale) composer.consume(typeKey)).labelLarge;
            CompositionLocal colorKey = ColorSchemes.LOCAL_COLORS;
            TextBox.text(title, null, ((ThemeColors) composer.consume(colorKey)).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle,
                    composer, dirty & 0xe, 0, 65530);
            // dirty >> 3 & 0xe forwards value's bits into the text call's first field.
            TextBox.text(value, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, ((TypeScale) composer.consume(typeKey)).bodyLarge, composer,
                    dirty >> 3 & 0xe, 3120, 55294);
            composer.endNode();
            IconComposables.icon(IconVectors.chevronRight(), null, androidx.compose.foundation.layout.d.j(EmptyModifier.INSTANCE, 18.0F),
                    ((ThemeColors) composer.consume(colorKey)).onSurfaceVariant, composer, 432, 0);
            composer.endNode();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ComposeLambda2(title, value, onClick, changed));
        }
    }

    /**
     * Display text for a key code. Without symbols, or for any code other than the four Meta/Alt
     * codes, it defers to KeyNames.keyLabel. Right-hand variants get an "R-" prefix before the
     * same symbol as the left key. A null code with useSymbols true throws at the first equals.
     */
    public static final String keyDisplayName(String code, boolean useSymbols, Transform fallback) {
        if (!useSymbols) {
            return KeyNames.keyLabel(code, fallback);
        }
        if (code.equals("MetaLeft")) {
            return "\u2318";
        }
        if (code.equals("MetaRight")) {
            return "R-\u2318";
        }
        if (code.equals("AltLeft")) {
            return "\u2325";
        }
        if (code.equals("AltRight")) {
            return "R-\u2325";
        }
        return KeyNames.keyLabel(code, fallback);
    }

    /**
     * Returns a KeyNameResolver over the Context read from the composition local, rebuilt when
     * that Context changes. SettingItem, GameProfilesScreen and KeySelectionSheet use it to turn
     * keys into labels.
     */
    public static final Transform rememberAppContext(Composer composer) {
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
        boolean contextChanged = composer.changed(context);
        Object resolver = composer.rememberedValue();
        if (contextChanged || resolver == Composer.Companion.getEmpty()) {
            resolver = new KeyNameResolver(context, (byte) 0);
            composer.updateRememberedValue(resolver);
        }
        return (Transform) resolver;
    }
}
