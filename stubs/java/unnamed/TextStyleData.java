// Stand-in for androidx.compose.ui.text.SpanStyle as the text savers restore it: colour, font size,
// weight, style, synthesis, family, feature settings, letter spacing, baseline shift, geometric
// transform, locale list, background, decoration and shadow (the last int is Kotlin's default mask).
package unnamed;

public final class TextStyleData {
    public final long color;
    public final long fontSize;
    public final FontWeightValue fontWeight;
    public final EmbeddedFontFamilyProvider fontStyle;
    public final FontVariant fontSynthesis;
    public final Object fontFamily;
    public final String fontFeatureSettings;
    public final long letterSpacing;
    public final DecorationValue baselineShift;
    public final FloatOffset textGeometricTransform;
    public final KerningData localeList;
    public final long background;
    public final RotationNode textDecoration;
    public final ShadowSpec shadow;

    public TextStyleData(long color, long fontSize, FontWeightValue fontWeight, EmbeddedFontFamilyProvider fontStyle, FontVariant fontSynthesis, Object fontFamily, String fontFeatureSettings, long letterSpacing, DecorationValue baselineShift, FloatOffset textGeometricTransform, KerningData localeList, long background, RotationNode textDecoration, ShadowSpec shadow, int defaultsMask) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.fontFamily = fontFamily;
        this.fontFeatureSettings = fontFeatureSettings;
        this.letterSpacing = letterSpacing;
        this.baselineShift = baselineShift;
        this.textGeometricTransform = textGeometricTransform;
        this.localeList = localeList;
        this.background = background;
        this.textDecoration = textDecoration;
        this.shadow = shadow;
    }
}
