// Stand-in for the paragraph boundary helpers of text selection: a paragraph ends at the next
// '\n' (or the text end) and starts after the previous '\n' (or at 0).
package unnamed;

public final class ParagraphBreaks {
    private ParagraphBreaks() {
    }

    public static int paragraphEnd(String text, int offset) {
        for (int i = Math.max(0, offset); i < text.length(); i++) {
            if (text.charAt(i) == '\n') return i;
        }
        return text.length();
    }

    public static int paragraphStart(String text, int offset) {
        for (int i = Math.min(offset, text.length()); i > 0; i--) {
            if (text.charAt(i - 1) == '\n') return i;
        }
        return 0;
    }
}
