// Stand-in for androidx.compose.foundation.text.modifiers.TextStringSimpleElement: the text a
// BasicText shows, with its style and line settings. The text is kept, not laid out.
package androidx.compose.foundation.text.modifiers;

import unnamed.ModifierElement;
import unnamed.SemanticKeys;
import unnamed.SemanticsBuilder;
import unnamed.SemanticsPropertyOwner;

public final class TextStringSimpleElement extends ModifierElement implements SemanticsPropertyOwner {
    public final String text;
    public final Object style;
    public final long color;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;

    public TextStringSimpleElement(String text, Object style, long color, int overflow, boolean softWrap, int maxLines, int minLines) {
        this.text = text;
        this.style = style;
        this.color = color;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
    }

    /** The text (a String). */
    @Override
    public void applySemantics(SemanticsBuilder receiver) {
        receiver.set(SemanticKeys.TEXT, text);
    }

    @Override
    protected Object[] values() {
        return new Object[] {text, style, color, overflow, softWrap, maxLines, minLines};
    }

    @Override
    public String toString() {
        return "Text(\"" + text + "\")";
    }
}
