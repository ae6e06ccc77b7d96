/*
 * Draws a vertically scrolling, padded column for editing the items in the observable list `real`.
 * A header row shows a title and, unless the screen is view-only, a toggle bound to the
 * `preseedOpen` cell. While that cell is true, the column shows a count caption and a row with the
 * items joined into one summary, plus clear and apply buttons. While it is false and a split
 * callback exists, a row of split choices appears instead. Every key group then gets a label and a
 * flow row whose content shares the same list, cell and callbacks. Lambdas are kept in composer
 * slots and rebuilt only when the inputs they capture change.
 */
package unnamed;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Runs as a composable body through the three-argument `combine`: the second argument is the
 * composer and the third is the changed-flag bitmask, while all data comes from the constructor
 * fields.
 */
public final class SplitSummaryContent implements TernaryFunction {
    /**
     * Shown in the count caption when the panel is open, and also passed to every key group's
     * content.
     */
    public final int count;
    /**
     * Never read here; it is only passed through to each `KeyGroupContent`.
     */
    public final List extras;
    public final Transform onItemChanged;
    public final Function2 onSplitChange;
    public final Transform onTotalChanged;
    /**
     * Boolean state read for the toggle value and for choosing which branch of the body to draw,
     * so one cell drives both the header and the panel.
     */
    public final MutableState preseedOpen;
    /**
     * The items the user has picked: an empty list shows a dash as the summary and disables both
     * buttons.
     */
    public final SnapshotStateList real;
    public final boolean showTotal;
    public final boolean viewOnly;

    public SplitSummaryContent(int count, Function2 onSplitChange, boolean viewOnly, MutableState preseedOpen, SnapshotStateList real, boolean showTotal, Transform onItemChanged, Transform onTotalChanged, List extras) {
        this.count = count;
        this.onSplitChange = onSplitChange;
        this.viewOnly = viewOnly;
        this.preseedOpen = preseedOpen;
        this.real = real;
        this.showTotal = showTotal;
        this.onItemChanged = onItemChanged;
        this.onTotalChanged = onTotalChanged;
        this.extras = extras;
    }

    @Override
    public final Object combine(Object o, Object o1, Object o2) {
        Composer composer = (Composer) o1;
        int changedFlags = (Integer) o2;
        // Skips the whole body only when bit 0x10 is set and bit 0x01 is clear, and the composer
        // allows skipping. For example, flags 16 gives 16 & 0x11 = 16, so drawing is skipped.
        // Flags 17 gives 17, so the body is composed again.
        if ((changedFlags & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The scroll state is remembered through the composer, so the scroll position survives
            // recomposition.
            ScrollPositionState scroll = ArgChecker.rememberScroll(composer);
            EmptyModifier empty = EmptyModifier.INSTANCE;
            // Wraps the vertical-scroll modifier in two padding calls; 20 and 24 are the only
            // non-zero sizes passed to them.
            Step columnModifier = androidx.compose.foundation.layout.c.j(androidx.compose.foundation.layout.c.h(ArgChecker.verticalScroll(empty, scroll), 20.0F,
                    0.0F, 2), 0.0F, 0.0F, 0.0F, 24.0F, 7);
            // The column stacks its children from the top and aligns them to the start edge.
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.create(ArrangementHelpers.top, Alignments.START, composer, 0);
            int columnKey = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Step columnMaterialized = ArrangementHelpers.materialize(composer, columnModifier);
            NodeFactory factory = NodeOps.factory;
            // A node is created when the composer is inserting (first composition) and reused
            // otherwise. Then its policy, locals, key hash and modifier are applied in that order;
            // the same sequence repeats for every row below.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater setPolicy = NodeOps.setPolicy;
            OffsetMath.update(composer, setPolicy, columnPolicy);
            NodeSetter setLocals = NodeOps.setLocals;
            OffsetMath.update(composer, setLocals, columnLocals);
            NodeUpdater setKeyHash = NodeOps.setKeyHash;
            // The key hash is written only on insert or when the remembered value differs, so an
            // unchanged hash causes no node update.
            if (composer.getInserting() || !CompareUtils.areEqual(composer.rememberedValue(), columnKey)) {
                MathUtils.dispatchAndBind(columnKey, composer, columnKey, setKeyHash);
            }
            NodeSetter setModifier = NodeOps.setModifier;
            OffsetMath.update(composer, setModifier, columnMaterialized);
            VerticalAlignment outBox = Alignments.CENTER_VERTICALLY;
            HorizontalArrangement start = ArrangementHelpers.start;
            // The header row places children from the start and centres them vertically.
            ColumnMeasurePolicy positioned = RowPolicies.create(start, outBox, composer, 48);
            int headerKey = composer.getCompoundKeyHash();
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Step headerMaterialized = ArrangementHelpers.materialize(composer, empty);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            OffsetMath.update(composer, setPolicy, positioned);
            OffsetMath.update(composer, setLocals, headerLocals);
            if (composer.getInserting() || !CompareUtils.areEqual(composer.rememberedValue(), headerKey)) {
                MathUtils.dispatchAndBind(headerKey, composer, headerKey, setKeyHash);
            }
            OffsetMath.update(composer, setModifier, headerMaterialized);
            Function2 splitChange = this.onSplitChange;
            // The title resource depends only on whether `onSplitChange` is null.
            String title = AppUiUtils.stringRes(splitChange != null ? 2131361963 : 2131362019, composer);
            CompositionLocal typographyKey = TypeScales.LOCAL_TYPE_SCALE;
            TextStyle titleStyle = ((TypeScale) composer.consume(typographyKey)).titleStyle;
            // A weight of 1 with fill makes the title take all the spare width, so the toggle that
            // follows sits at the end of the row.
            TextBox.text(title, new LayoutWeightElement(1.0F, true), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0,
                    0, 65532);
            boolean viewOnly = this.viewOnly;
            MutableState preseedOpen = this.preseedOpen;
            SnapshotStateList real = this.real;
            Object emptySlot = Composer.Companion.getEmpty();
            // The toggle exists only in editable mode. The other branch opens an empty group under
            // a different key, so both branches leave a matching group in the composition.
            if (!viewOnly) {
                composer.startReplaceGroup(5467565);
                boolean animatedVisibility = (Boolean) preseedOpen.getValue();
                Object toggleAction = composer.rememberedValue();
                // The toggle action captures `real` and `preseedOpen`. It is built only the first
                // time, when the slot is empty, and reused on every later composition.
                if (toggleAction == emptySlot) {
                    toggleAction = new BranchedAction(real, preseedOpen, (byte) 3);
                    composer.updateRememberedValue(toggleAction);
                }
                Chips.filterChip(animatedVisibility, (ValueSupplier) toggleAction, ArrangementHelpers.toggleContent, null, false, null, null, null, null, composer, 432, 4088);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(169775129);
                composer.endReplaceGroup();
            }
            // Passing true here closes the header row node opened earlier.
            composer.endNode();
            // The cell is read again after the header, so the panel follows the cell's current
            // value.
            boolean preseedOpen2 = (Boolean) preseedOpen.getValue();
            int count = this.count;
            boolean showTotal = this.showTotal;
            Transform onItemChanged = this.onItemChanged;
            Transform onTotalChanged = this.onTotalChanged;
            if (preseedOpen2) {
                composer.startReplaceGroup(2058008496);
                // The count is formatted into a string resource with one argument and drawn in the
                // muted caption style.
                String countText = AppUiUtils.stringResArgs(2131362017, new Object[]{count}, composer);
                TextStyle captionStyle = ((TypeScale) composer.consume(typographyKey)).captionStyle;
                TextBox.text(countText, null, ((ThemeColors) composer.consume(ThemeLocals.colors)).mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 65530);
                // The only non-zero value is 8, passed as the second size to the padding call on
                // the summary row.
                Step modifier = androidx.compose.foundation.layout.c.j(empty, 0.0F, 8.0F, 0.0F, 0.0F, 13);
                ColumnMeasurePolicy positioned2 = RowPolicies.create(start, outBox, composer, 48);
                int totalKey = composer.getCompoundKeyHash();
                CompositionLocalMap memo2 = composer.getCurrentCompositionLocalMap();
                Step arrangement4 = ArrangementHelpers.materialize(composer, modifier);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                OffsetMath.update(composer, setPolicy, positioned2);
                OffsetMath.update(composer, setLocals, memo2);
                if (composer.getInserting() || !CompareUtils.areEqual(composer.rememberedValue(), totalKey)) {
                    MathUtils.dispatchAndBind(totalKey, composer, totalKey, setKeyHash);
                }
                OffsetMath.update(composer, setModifier, arrangement4);
                String summary;
                // An empty list shows a dash and skips building the labeler. The empty group keeps
                // the group structure the same as in the non-empty branch.
                if (real.isEmpty()) {
                    composer.startReplaceGroup(449439491);
                    composer.endReplaceGroup();
                    summary = "—";
                } else {
                    composer.startReplaceGroup(1954160975);
                    // A bitwise OR, rather than a short-circuit OR, makes sure both `changed`
                    // calls always run. Each one consumes its own slot, so the slot layout stays
                    // the same whichever input changed.
                    boolean invalid = composer.changed(showTotal) | composer.changedInstance(onItemChanged);
                    Object labeler = composer.rememberedValue();
                    if (invalid || labeler == emptySlot) {
                        labeler = new ItemLabeler(onItemChanged, showTotal);
                        composer.updateRememberedValue(labeler);
                    }
                    // Each item passes through the remembered labeler and the results are joined
                    // with "+". For example, three items labelled a, b and c become "a+b+c".
                    summary = Strings.joinToString(real, "+", null, null, (Transform) labeler, 30);
                    composer.endReplaceGroup();
                }
                TextStyle bodyStyle = ((TypeScale) composer.consume(typographyKey)).bodyStyle;
                TextBox.text(summary, new LayoutWeightElement(1.0F, true), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle,
                        composer, 0, 0, 65532);
                // The clear action captures only the list, so it is built once and never rebuilt.
                Object clearAction = composer.rememberedValue();
                if (clearAction == emptySlot) {
                    clearAction = new ListAction(real, (byte) 2);
                    composer.updateRememberedValue(clearAction);
                }
                // Clear is enabled only while the list has items; the apply button below uses the
                // same rule.
                ModifierUtils.secondaryButton((ValueSupplier) clearAction, null, !real.isEmpty(), null, null, null, ArrangementHelpers.secondaryButtonContent, composer, 805306374, 506);
                // The apply action captures `onTotalChanged` and the list, so it is rebuilt
                // whenever a different `onTotalChanged` instance arrives.
                boolean totalChanged = composer.changedInstance(onTotalChanged);
                Object applyAction = composer.rememberedValue();
                if (totalChanged || applyAction == emptySlot) {
                    applyAction = new BranchedAction(onTotalChanged, real, (byte) 4);
                    composer.updateRememberedValue(applyAction);
                }
                ModifierUtils.primaryButton((ValueSupplier) applyAction, null, !real.isEmpty(), null, null, null, null, null, ArrangementHelpers.primaryButtonContent, composer, 805306368, 506);
                // The first call closes the summary row node; the second closes the open-panel
                // group.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2058905109);
                composer.endReplaceGroup();
            }
            // Split choices appear only when a split callback exists and the panel is closed. The
            // cell is read once more here rather than reusing the value read earlier.
            if (splitChange != null && !(Boolean) preseedOpen.getValue()) {
                composer.startReplaceGroup(2058972844);
                SettingsComposables.SectionLabel(AppUiUtils.stringRes(2131362027, composer), composer, 0);
                // The choices flow with 8 units of spacing in both directions; the content lambda
                // wraps the split callback under a fixed key.
                FlowRows.flowRow(null, new SpacedArrangement(8.0F), new SpacedArrangement(8.0F), 0, 0, null, ComposeWrappers.lambda(-493254794, new ActionContent(splitChange, (byte) 1), composer), composer,
                        1573296, 57);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2059719541);
                composer.endReplaceGroup();
            }
            composer.startReplaceGroup(-764837565);
            Iterable groups = KeyBindingLabels.KEY_GROUPS;
            ArrayList list = new ArrayList<>();
            // In view-only mode, keep only groups whose keys are all supported.
            nextGroup: for (Object item : groups) {
                KeyGroup keyGroup = (KeyGroup) item;
                if (viewOnly) {
                    List keys = keyGroup.keys;
                    Set reserved = Keywords.reserved;
                    // A group with no keys always passes the filter. Otherwise the group is
                    // dropped at its first unsupported key, and the outer loop moves on to the
                    // next group.
                    if (!keys.isEmpty()) {
                        Iterator iterator = keys.iterator();
                        while (iterator.hasNext()) {
                            if (!AppUiHelpers.isSupported((String) iterator.next())) {
                                continue nextGroup;
                            }
                        }
                    }
                }
                // Outside view-only mode every group is kept without checking its keys.
                list.add(item);
            }
            int size = list.size();
            int index = 0;
            // Each kept group draws its label, then a flow row with 6 units of spacing. The row's
            // content gets the list, `extras`, both transforms, `count`, `showTotal` and the state
            // cell.
            while (index < size) {
                KeyGroup keyGroup = (KeyGroup) list.get(index);
                SettingsComposables.SectionLabel(AppUiUtils.stringRes(keyGroup.labelRes, composer), composer, 0);
                FlowRows.flowRow(null, new SpacedArrangement(6.0F), new SpacedArrangement(6.0F), 0, 0, null,
                        ComposeWrappers.lambda(193213152, new KeyGroupContent(keyGroup, real, this.extras, onTotalChanged, count, showTotal, onItemChanged, preseedOpen), composer), composer, 1573296, 57);
                index++;
            }
            // The first call closes the key-group group; the second closes the outer column node.
            composer.endReplaceGroup();
            composer.endNode();
        }
        // Returns the unit value on both paths, whether the body was drawn or skipped.
        return Unit.INSTANCE;
    }
}
