// Stand-in for androidx.compose.ui.text.SaversKt: the savers that restore the parts of a saved text
// style, each with its restore converter (the ConverterType kinds that build those values).
package unnamed;

public final class ConverterRegistry {
    /** TextUnit. */
    public static final Chain LAYOUT_DEFAULTS = new Chain(ConverterType.TYPE_8);
    /** Color. */
    public static final Chain TIME_SPAN = new Chain(ConverterType.TYPE_18);
    /** Offset. */
    public static final Chain POINT = new Chain(ConverterType.TYPE_17);
    /** TextIndent. */
    public static final Chain PACKED_OFFSET = new Chain(ConverterType.TYPE_5);
    /** FontWeight. */
    public static final Chain FONT_WEIGHT = new Chain(ConverterType.TYPE_13);
    /** TextDecoration. */
    public static final Chain DECORATION = new Chain(ConverterType.TYPE_13);
    /** TextGeometricTransform. */
    public static final Chain FLOAT_OFFSET = new Chain(ConverterType.TYPE_4);
    /** LocaleList. */
    public static final Chain KERNING = new Chain(ConverterType.TYPE_11);
    /** BaselineShift. */
    public static final Chain ROTATION = new Chain(ConverterType.TYPE_3);
    /** Shadow. */
    public static final Chain SHADOW = new Chain(ConverterType.TYPE_1);
    /** SpanStyle and ParagraphStyle. */
    public static final Chain TEXT_STYLE = new Chain(ConverterType.TYPE_2);

    private ConverterRegistry() {
    }
}
