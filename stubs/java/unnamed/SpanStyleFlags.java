// Stand-in for androidx.compose.ui.text.PlatformSpanStyle (no platform span options are set).
package unnamed;

public final class SpanStyleFlags {
    @Override
    public boolean equals(Object other) {
        return other instanceof SpanStyleFlags;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return "PlatformSpanStyle()";
    }
}
