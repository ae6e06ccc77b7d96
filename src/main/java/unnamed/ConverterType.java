/*
 * A single Transform whose behaviour is chosen by kind: each shared TYPE_n instance has its own
 * kind and transform switches on it. Many kinds decode a List of raw values into style objects,
 * taking fields by fixed index. Nested values are handed to converters taken from
 * ConverterRegistry. Other kinds unwrap holders, convert numbers or points, set semantic
 * properties on a sink, read the night-mode bit, or measure the distance from the selection end to
 * a word boundary.
 */
package unnamed;

import android.content.res.Resources;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ConverterType extends Lambda implements Transform {
    public static final ConverterType TYPE_0 = new ConverterType(1, (byte) 0);
    public static final ConverterType TYPE_1 = new ConverterType(1, (byte) 1);
    public static final ConverterType TYPE_2 = new ConverterType(1, (byte) 2);
    public static final ConverterType TYPE_3 = new ConverterType(1, (byte) 3);
    public static final ConverterType TYPE_4 = new ConverterType(1, (byte) 4);
    public static final ConverterType TYPE_5 = new ConverterType(1, (byte) 5);
    public static final ConverterType TYPE_6 = new ConverterType(1, (byte) 6);
    public static final ConverterType TYPE_7 = new ConverterType(1, (byte) 7);
    public static final ConverterType TYPE_8 = new ConverterType(1, (byte) 8);
    public static final ConverterType TYPE_9 = new ConverterType(1, (byte) 9);
    public static final ConverterType TYPE_10 = new ConverterType(1, (byte) 10);
    public static final ConverterType TYPE_11 = new ConverterType(1, (byte) 11);
    public static final ConverterType TYPE_12 = new ConverterType(1, (byte) 12);
    public static final ConverterType TYPE_13 = new ConverterType(1, (byte) 13);
    public static final ConverterType TYPE_14 = new ConverterType(1, (byte) 14);
    public static final ConverterType TYPE_15 = new ConverterType(1, (byte) 15);
    public static final ConverterType TYPE_16 = new ConverterType(1, (byte) 16);
    public static final ConverterType TYPE_17 = new ConverterType(1, (byte) 17);
    public static final ConverterType TYPE_18 = new ConverterType(1, (byte) 18);
    public static final ConverterType TYPE_19 = new ConverterType(1, (byte) 19);
    public static final ConverterType TYPE_20 = new ConverterType(1, (byte) 20);
    public static final ConverterType TYPE_21 = new ConverterType(1, (byte) 21);
    public static final ConverterType TYPE_22 = new ConverterType(1, (byte) 22);
    public static final ConverterType TYPE_23 = new ConverterType(1, (byte) 23);
    public static final ConverterType TYPE_24 = new ConverterType(1, (byte) 24);
    public static final ConverterType TYPE_25 = new ConverterType(1, (byte) 25);
    public static final ConverterType TYPE_26 = new ConverterType(1, (byte) 26);
    public static final ConverterType TYPE_27 = new ConverterType(1, (byte) 27);
    public static final ConverterType TYPE_28 = new ConverterType(1, (byte) 28);
    public static final ConverterType TYPE_29 = new ConverterType(1, (byte) 29);

    /**
     * kinds 0 to 28 each have their own case. Every other value, TYPE_29 included, falls through
     * to default.
     */
    public final byte kind;

    /**
     * cardinality goes straight to the base class; every shared instance passes 1.
     */
    public ConverterType(int cardinality, byte kind) {
        super(cardinality);
        this.kind = kind;
    }

    @Override
    public final Object transform(Object obj) {
        // Returned by the kinds that act only through side effects or casts: 15, 19 to 23.
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            // Decodes [density, direction, lineHeight, spacing] into ParagraphStyleData. The first
            // three are required: each getClass call raises NullPointerException when the value
            // resolved to null.
            case 0: {
                List list = (List) obj;
                Object item = list.get(0);
                DensityValue density;
                if (item != null) {
                    density = (DensityValue) item;
                } else {
                    density = null;
                }
                density.getClass();
                int densityVal = density.value;
                Object item2 = list.get(1);
                DirectionValue direction;
                if (item2 != null) {
                    direction = (DirectionValue) item2;
                } else {
                    direction = null;
                }
                direction.getClass();
                int directionVal = direction.value;
                Object item3 = list.get(2);
                LayoutSpec[] specs = LayoutDefaults.TYPES;
                Chain layoutDefaultsEntry = ConverterRegistry.LAYOUT_DEFAULTS;
                LayoutDefaults layoutDefaults;
                // Parsed as (item3 is FALSE and no entry) or item3 is null. A FALSE item with a
                // registered entry is still handed to that converter, so the converter decides
                // what FALSE becomes.
                if (CompareUtils.areEqual(item3, Boolean.FALSE) && layoutDefaultsEntry == null || item3 == null) {
                    layoutDefaults = null;
                } else {
                    layoutDefaults = (LayoutDefaults) layoutDefaultsEntry.converter.transform(item3);
                }
                layoutDefaults.getClass();
                long lineHeightVal = layoutDefaults.packed;
                Object item4 = list.get(3);
                PackedOffset defaultOffset = PackedOffset.DEFAULT;
                Chain offsetChain = ConverterRegistry.PACKED_OFFSET;
                PackedOffset spacing;
                // Fields decoded through a Chain are optional: FALSE or null leaves the field null
                // instead of failing.
                if (!CompareUtils.areEqual(item4, Boolean.FALSE) && item4 != null) {
                    spacing = (PackedOffset) ((Transform) offsetChain.converter).transform(item4);
                } else {
                    spacing = null;
                }
                // The trailing constructor arguments are fixed here as null, null, 0,
                // Integer.MIN_VALUE and null.
                return new ParagraphStyleData(densityVal, directionVal, lineHeightVal, spacing, null, null, 0, Integer.MIN_VALUE, null);
            }
            // Decodes [color, offset, blur] into ShadowSpec. All three are required, and the first
            // two go through their registry converters.
            case 1: {
                List list = (List) obj;
                ShadowSpec none = ShadowSpec.NONE;
                Object item = list.get(0);
                int defaultColor = TimeSpan.DEFAULT_VALUE;
                Chain timeSpanEntry = ConverterRegistry.TIME_SPAN;
                TimeSpan timeSpan;
                if (CompareUtils.areEqual(item, Boolean.FALSE) && timeSpanEntry == null || item == null) {
                    timeSpan = null;
                } else {
                    timeSpan = (TimeSpan) timeSpanEntry.converter.transform(item);
                }
                timeSpan.getClass();
                long colorVal = timeSpan.value;
                Object item2 = list.get(1);
                Chain pointEntry = ConverterRegistry.POINT;
                Offset point;
                if (CompareUtils.areEqual(item2, Boolean.FALSE) && pointEntry == null || item2 == null) {
                    point = null;
                } else {
                    point = (Offset) pointEntry.converter.transform(item2);
                }
                point.getClass();
                long offsetVal = point.packed;
                Object item3 = list.get(2);
                Float blur;
                if (item3 != null) {
                    // The cast needs a boxed Float; a Double at this index raises
                    // ClassCastException.
                    blur = (Float) item3;
                } else {
                    blur = null;
                }
                blur.getClass();
                float blurRadius = blur.floatValue();
                return new ShadowSpec(colorVal, offsetVal, blurRadius);
            }
            // Builds TextStyleData from a list of at least 14 entries. Indexes 0, 1, 7 and 11 are
            // required, and a null there raises NullPointerException. Indexes 2, 8, 9, 10, 12 and
            // 13 are optional Chain conversions. Indexes 3, 4 and 6 are cast as they are, so null
            // passes through.
            case 2: {
                List list = (List) obj;
                Object item = list.get(0);
                int defaultColor = TimeSpan.DEFAULT_VALUE;
                Chain timeSpanEntry = ConverterRegistry.TIME_SPAN;
                TimeSpan timeSpan;
                if (CompareUtils.areEqual(item, Boolean.FALSE) && timeSpanEntry == null || item == null) {
                    timeSpan = null;
                } else {
                    timeSpan = (TimeSpan) timeSpanEntry.converter.transform(item);
                }
                timeSpan.getClass();
                long colorVal = timeSpan.value;
                Object item2 = list.get(1);
                LayoutSpec[] specs = LayoutDefaults.TYPES;
                // The same LAYOUT_DEFAULTS entry decodes both index 1 and index 7.
                Chain fontSizeEntry = ConverterRegistry.LAYOUT_DEFAULTS;
                LayoutDefaults layoutDefaults;
                if (CompareUtils.areEqual(item2, Boolean.FALSE) && fontSizeEntry == null || item2 == null) {
                    layoutDefaults = null;
                } else {
                    layoutDefaults = (LayoutDefaults) fontSizeEntry.converter.transform(item2);
                }
                layoutDefaults.getClass();
                long fontSizeVal = layoutDefaults.packed;
                Object item3 = list.get(2);
                FontWeightValue modelWeight = FontWeightValue.DEFAULT;
                Chain weightChain = ConverterRegistry.FONT_WEIGHT;
                FontWeightValue fontWeight;
                if (!CompareUtils.areEqual(item3, Boolean.FALSE) && item3 != null) {
                    fontWeight = (FontWeightValue) ((Transform) weightChain.converter).transform(item3);
                } else {
                    fontWeight = null;
                }
                Object item4 = list.get(3);
                EmbeddedFontFamilyProvider familyProvider = (EmbeddedFontFamilyProvider) item4;
                Object item5 = list.get(4);
                FontVariant fontVariant = (FontVariant) item5;
                Object item6 = list.get(6);
                String settings = (String) item6;
                Object item7 = list.get(7);
                LayoutDefaults defaults2;
                if (CompareUtils.areEqual(item7, Boolean.FALSE) && fontSizeEntry == null || item7 == null) {
                    defaults2 = null;
                } else {
                    defaults2 = (LayoutDefaults) fontSizeEntry.converter.transform(item7);
                }
                defaults2.getClass();
                long letterSpacingVal = defaults2.packed;
                Object item8 = list.get(8);
                Chain decorationChain = ConverterRegistry.DECORATION;
                DecorationValue textDecoration;
                if (!CompareUtils.areEqual(item8, Boolean.FALSE) && item8 != null) {
                    textDecoration = (DecorationValue) ((Transform) decorationChain.converter).transform(item8);
                } else {
                    textDecoration = null;
                }
                Object item9 = list.get(9);
                Chain floatOffsetChain = ConverterRegistry.FLOAT_OFFSET;
                FloatOffset offset;
                if (!CompareUtils.areEqual(item9, Boolean.FALSE) && item9 != null) {
                    offset = (FloatOffset) ((Transform) floatOffsetChain.converter).transform(item9);
                } else {
                    offset = null;
                }
                Object item10 = list.get(10);
                KerningData modelIndent = KerningData.DEFAULT;
                Chain kerningChain = ConverterRegistry.KERNING;
                KerningData kerningData;
                if (!CompareUtils.areEqual(item10, Boolean.FALSE) && item10 != null) {
                    kerningData = (KerningData) ((Transform) kerningChain.converter).transform(item10);
                } else {
                    kerningData = null;
                }
                Object item11 = list.get(11);
                TimeSpan timeSpan2;
                if (CompareUtils.areEqual(item11, Boolean.FALSE) && timeSpanEntry == null || item11 == null) {
                    timeSpan2 = null;
                } else {
                    timeSpan2 = (TimeSpan) timeSpanEntry.converter.transform(item11);
                }
                timeSpan2.getClass();
                long tabStopsVal = timeSpan2.value;
                Object item12 = list.get(12);
                Chain alignChain = ConverterRegistry.ROTATION;
                RotationNode alignment;
                if (!CompareUtils.areEqual(item12, Boolean.FALSE) && item12 != null) {
                    alignment = (RotationNode) ((Transform) alignChain.converter).transform(item12);
                } else {
                    alignment = null;
                }
                Object item13 = list.get(13);
                ShadowSpec modelShadow = ShadowSpec.NONE;
                Chain shadowChain = ConverterRegistry.SHADOW;
                ShadowSpec shadowSpec;
                if (!CompareUtils.areEqual(item13, Boolean.FALSE) && item13 != null) {
                    shadowSpec = (ShadowSpec) ((Transform) shadowChain.converter).transform(item13);
                } else {
                    shadowSpec = null;
                }
                // The sixth argument is fixed at null and the last at 49184.
                return new TextStyleData(colorVal, fontSizeVal, fontWeight, familyProvider, fontVariant, null, settings, letterSpacingVal, textDecoration, offset, kerningData, tabStopsVal, alignment, shadowSpec, 49184);
            }
            case 3: {
                // Unboxing raises NullPointerException for null and ClassCastException for a
                // non-Integer.
                int alignment = (Integer) obj;
                return new RotationNode(alignment);
            }
            case 4: {
                // Accepts any Number, so [1, 2.5] becomes FloatOffset(1.0, 2.5).
                List list = (List) obj;
                float x = ((Number) list.get(0)).floatValue();
                float y = ((Number) list.get(1)).floatValue();
                return new FloatOffset(x, y);
            }
            // Two required LAYOUT_DEFAULTS values become the start and end of a PackedOffset, in
            // list order.
            case 5: {
                List list = (List) obj;
                PackedOffset unspecified = PackedOffset.DEFAULT;
                Object item = list.get(0);
                LayoutSpec[] specs = LayoutDefaults.TYPES;
                Chain letterSpacingEntry = ConverterRegistry.LAYOUT_DEFAULTS;
                LayoutDefaults letterSpacing;
                if (CompareUtils.areEqual(item, Boolean.FALSE) && letterSpacingEntry == null || item == null) {
                    letterSpacing = null;
                } else {
                    letterSpacing = (LayoutDefaults) letterSpacingEntry.converter.transform(item);
                }
                letterSpacing.getClass();
                long start = letterSpacing.packed;
                Object item2 = list.get(1);
                LayoutDefaults spacing;
                if (CompareUtils.areEqual(item2, Boolean.FALSE) && letterSpacingEntry == null || item2 == null) {
                    spacing = null;
                } else {
                    spacing = (LayoutDefaults) letterSpacingEntry.converter.transform(item2);
                }
                spacing.getClass();
                long end = spacing.packed;
                return new PackedOffset(start, end);
            }
            // Four optional TextStyleData values all pass through the TEXT_STYLE chain, and any of
            // them may come back null.
            case 6: {
                List list = (List) obj;
                Object item = list.get(0);
                Chain codecChain = ConverterRegistry.TEXT_STYLE;
                TextStyleData paragraphStyle;
                if (!CompareUtils.areEqual(item, Boolean.FALSE) && item != null) {
                    paragraphStyle = (TextStyleData) ((Transform) codecChain.converter).transform(item);
                } else {
                    paragraphStyle = null;
                }
                Object item2 = list.get(1);
                TextStyleData spanStyle;
                if (!CompareUtils.areEqual(item2, Boolean.FALSE) && item2 != null) {
                    spanStyle = (TextStyleData) ((Transform) codecChain.converter).transform(item2);
                } else {
                    spanStyle = null;
                }
                Object item3 = list.get(2);
                TextStyleData lineStyle;
                if (!CompareUtils.areEqual(item3, Boolean.FALSE) && item3 != null) {
                    lineStyle = (TextStyleData) ((Transform) codecChain.converter).transform(item3);
                } else {
                    lineStyle = null;
                }
                Object item4 = list.get(3);
                TextStyleData combinedStyle;
                if (!CompareUtils.areEqual(item4, Boolean.FALSE) && item4 != null) {
                    combinedStyle = (TextStyleData) ((Transform) codecChain.converter).transform(item4);
                } else {
                    combinedStyle = null;
                }
                return new TextStyleGroup(paragraphStyle, spanStyle, lineStyle, combinedStyle);
            }
            // Two required Integers are packed by packInts with start first, then wrapped as a
            // TextRangeValue.
            case 7: {
                List list = (List) obj;
                Object item = list.get(0);
                Number number2;
                if (item != null) {
                    number2 = (Integer) item;
                } else {
                    number2 = null;
                }
                number2.getClass();
                int start = number2.intValue();
                Object item2 = list.get(1);
                Integer number;
                if (item2 != null) {
                    number = (Integer) item2;
                } else {
                    number = null;
                }
                number.getClass();
                long packed = VectorIconUtils.packInts(start, number.intValue());
                return new TextRange(packed);
            }
            case 8: {
                // A bare FALSE gives the unspecified default before the list cast, so FALSE never
                // reaches the List cast below.
                if (CompareUtils.areEqual(obj, Boolean.FALSE)) {
                    return new LayoutDefaults(LayoutDefaults.UNSPECIFIED);
                }
                List list = (List) obj;
                Object item = list.get(0);
                Number size;
                if (item != null) {
                    size = (Float) item;
                } else {
                    size = null;
                }
                size.getClass();
                float fontSize = size.floatValue();
                Object item2 = list.get(1);
                LayoutSpec layoutSpec;
                if (item2 != null) {
                    layoutSpec = (LayoutSpec) item2;
                } else {
                    layoutSpec = null;
                }
                layoutSpec.getClass();
                // The size must be a boxed Float and the spec a LayoutSpec. packUnit combines the
                // spec's type with the size into one packed value.
                return new LayoutDefaults(ComposeHelper.packUnit(layoutSpec.type, fontSize));
            }
            // The value must be a String. A null raises NullPointerException at getClass instead
            // of producing an empty PlainText.
            case 9: {
                String item;
                if (obj != null) {
                    item = (String) obj;
                } else {
                    item = null;
                }
                item.getClass();
                return new PlainText(item);
            }
            case 10: {
                String item;
                if (obj != null) {
                    item = (String) obj;
                } else {
                    item = null;
                }
                item.getClass();
                return new RichText(item);
            }
            // Returns the stored value as it is, with no copy or check.
            case 11: {
                ValueHolder holder = (ValueHolder) obj;
                return holder.value;
            }
            case 12: {
                // Calls the provider on every transform, so nothing is cached here.
                ValueHolder holder = (ValueHolder) obj;
                return holder.provider.get();
            }
            case 13: {
                // intValue truncates, so a Double 3.9 becomes IntValue(3).
                Number num = (Number) obj;
                int value = num.intValue();
                return new IntValue(value);
            }
            case 14: {
                PointerChange change = (PointerChange) obj;
                // True for every change whose type is not 2.
                return !(change.type == 2);
            }
            case 15: {
                // Sets UNIT_KEY to the unit value on the sink and returns that same unit.
                ActionSink sink = (ActionSink) obj;
                Slot[] slots = Slots.ALL;
                sink.set(SemanticKeys.UNIT_KEY, unit);
                return unit;
            }
            case 16: {
                long packed = ((Offset) obj).packed;
                // A specified packed point is split into its x and y. An unspecified one maps to
                // LayoutConstants.UNSPECIFIED instead of a PointValue.
                if (ComposeHelper.isSpecified(packed)) {
                    float x = Offset.getX(packed);
                    float y = Offset.getY(packed);
                    return new PointValue(x, y);
                } else {
                    return LayoutConstants.UNSPECIFIED_SIZE;
                }
            }
            case 17: {
                // The reverse of kind 16: packs the PointValue's x and y into one PackedPoint.
                PointValue vec = (PointValue) obj;
                Offset point = new Offset(ComposeHelper.packFloats(vec.x, vec.y));
                return point;
            }
            case 18: {
                Number num = (Number) obj;
                long value = num.longValue();
                return new LongValue(value);
            }
            case 19: {
                // Kinds 19 to 21 only check the argument's type through the cast, raising
                // ClassCastException on mismatch, and return unit.
                RecordHolder holder = (RecordHolder) obj;
                return unit;
            }
            case 20: {
                RecordHolder holder = (RecordHolder) obj;
                return unit;
            }
            case 21: {
                LayoutItem layout = (LayoutItem) obj;
                return unit;
            }
            case 22: {
                // Sets BOOLEAN_KEY to true on the sink; slots and slot are not used.
                ActionSink sink = (ActionSink) obj;
                Slot[] slots = Slots.ALL;
                PropertyKey property = SemanticKeys.BOOLEAN_KEY;
                Slot slot = Slots.ALL[5];
                sink.set(property, true);
                return unit;
            }
            case 23: {
                // Type check only, then unit.
                AnimationEntry state = (AnimationEntry) obj;
                return unit;
            }
            case 24: {
                Resources resources = (Resources) obj;
                // The standard Configuration night-mode test: UI_MODE_NIGHT_MASK (0x30) compared
                // with UI_MODE_NIGHT_YES (0x20). uiMode 0x21 gives true and 0x11 gives false.
                boolean flag = (resources.getConfiguration().uiMode & 0x30) == 0x20;
                return flag;
            }
            case 25: {
                // Returns TRUE for any Resources, without reading it.
                Resources resources = (Resources) obj;
                return Boolean.TRUE;
            }
            case 26: {
                // The low 32 bits of selectionEnd give the end offset. The distance back to the
                // previous word boundary goes in the first TextPosition field. For example, end 10
                // and boundary 6 give TextPosition(4, 0).
                SelectionNavigator navigator = (SelectionNavigator) obj;
                long selection = navigator.selectionEnd;
                int sentinel = TextRange.SENTINEL;
                int selEnd = (int) (selection & 0xFFFFFFFFL);
                String text = navigator.originalText.text;
                int wordStart = ComposeHelper.previousWordBoundary(text, selEnd);
                int delta = selEnd - wordStart;
                return new TextPosition(delta, 0);
            }
            case 27: {
                SelectionNavigator navigator = (SelectionNavigator) obj;
                String text = navigator.originalText.text;
                long selection = navigator.selectionEnd;
                int sentinel = TextRange.SENTINEL;
                int selEnd = (int) (selection & 0xFFFFFFFFL);
                int nextWordStart = ComposeHelper.nextWordBoundary(text, selEnd);
                // -1 means no next boundary was found, and the result is null instead of a
                // TextPosition.
                if (nextWordStart == -1) {
                    return null;
                }
                long selEndB = navigator.selectionEnd;
                // The distance forward goes in the second field. For example, end 10 and next
                // boundary 15 give TextPosition(0, 5).
                int delta = nextWordStart - (int) (selEndB & 0xFFFFFFFFL);
                return new TextPosition(0, delta);
            }
            case 28: {
                // Like kind 26, but the word start comes from getWordStart, and null there makes
                // the whole result null.
                SelectionNavigator navigator = (SelectionNavigator) obj;
                Number boxedStart = navigator.getWordStart();
                if (boxedStart == null) {
                    return null;
                }
                int wordStart = boxedStart.intValue();
                long selection = navigator.selectionEnd;
                int sentinel = TextRange.SENTINEL;
                int selEnd = (int) (selection & 0xFFFFFFFFL);
                int delta = selEnd - wordStart;
                return new TextPosition(delta, 0);
            }
            default: {
                // Covers kind 29 and any other value. The distance from the selection end forward
                // to getWordEnd goes in the second field, e.g. end 4 and word end 9 give
                // TextPosition(0, 5). A null word end returns null.
                SelectionNavigator navigator = (SelectionNavigator) obj;
                Number boxedEnd = navigator.getWordEnd();
                if (boxedEnd == null) {
                    return null;
                }
                int wordEnd = boxedEnd.intValue();
                long selection = navigator.selectionEnd;
                int sentinel = TextRange.SENTINEL;
                int selEnd = (int) (selection & 0xFFFFFFFFL);
                int delta = wordEnd - selEnd;
                return new TextPosition(0, delta);
            }
        }
    }
}
