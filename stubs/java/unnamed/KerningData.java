// Stand-in for androidx.compose.ui.text.intl.LocaleList as a text style keeps it: the language tags.
package unnamed;

public final class KerningData {
    public static final KerningData DEFAULT = new KerningData("");

    public final String languageTags;

    public KerningData(String languageTags) {
        this.languageTags = languageTags;
    }
}
