// Stand-in for androidx.compose.material3.Typography with the text styles the app reads, under the
// names its callers use (title/body/label/caption/... styles). A null style means the default.
package unnamed;

public final class TypeScale {
    public static final TypeScale DEFAULT = new TypeScale();

    public TextStyle titleStyle;
    public TextStyle bodyStyle;
    public TextStyle labelStyle;
    public TextStyle textStyle;
    public TextStyle captionStyle;
    public TextStyle nameStyle;
    public TextStyle headlineStyle;
    public TextStyle sectionStyle;
    public TextStyle typography;
    public TextStyle bodySmall;
    public TextStyle bodyMedium;
    public TextStyle bodyLarge;
    public TextStyle labelSmall;
    public TextStyle labelLarge;
    public TextStyle titleSmall;
    public TextStyle titleMedium;

    public TypeScale() {
    }

    /** The style of a typography token, by the token's name (BodyLarge, LabelSmall, TitleMedium...). */
    public TextStyle byName(String name) {
        switch (name == null ? "" : name.toLowerCase(java.util.Locale.ROOT).replace("_", "")) {
            case "bodysmall":
                return bodySmall;
            case "bodymedium":
                return bodyMedium;
            case "bodylarge":
                return bodyLarge;
            case "labelsmall":
                return labelSmall;
            case "labellarge":
            case "labelmedium":
                return labelLarge;
            case "titlesmall":
                return titleSmall;
            case "titlemedium":
            case "titlelarge":
                return titleMedium;
            case "headlinesmall":
            case "headlinemedium":
            case "headlinelarge":
                return headlineStyle;
            default:
                return bodyStyle;
        }
    }
}
