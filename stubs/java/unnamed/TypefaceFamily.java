// Stand-in for androidx.compose.ui.text.font.FontFamily: a named family (the default one is
// "Default", resolved to the platform's default typeface).
package unnamed;

public final class TypefaceFamily {
    public final String name;

    public TypefaceFamily(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
