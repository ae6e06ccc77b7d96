/*
 * A value type holding whether font padding is included, with equality and hashing based only on
 * that flag.
 */
package unnamed;

public final class ParagraphStyleFlags {
    /**
     * Shared instance with font padding off, equal to any instance built with false.
     */
    public static final ParagraphStyleFlags DEFAULT = new ParagraphStyleFlags(false);
    public final boolean includeFontPadding;

    public ParagraphStyleFlags() {
        this.includeFontPadding = false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ParagraphStyleFlags) && this.includeFontPadding == ((ParagraphStyleFlags) obj).includeFontPadding;
    }

    @Override
    public final int hashCode() {
        // Only the one flag feeds the hash, so equal objects always hash equal.
        return Boolean.hashCode(this.includeFontPadding) * 31;
    }

    @Override
    public final String toString() {
        // The emoji text is fixed, not a field, so it never varies and plays no part in equals or
        // hashCode.
        return "PlatformParagraphStyle(includeFontPadding=" + this.includeFontPadding + ", emojiSupportMatch=EmojiSupportMatch.Default)";
    }

    public ParagraphStyleFlags(boolean z) {
        this.includeFontPadding = z;
    }
}
