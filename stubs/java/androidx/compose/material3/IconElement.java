// Stand-in for the painter and semantics of androidx.compose.material3.Icon: the image and its
// content description.
package androidx.compose.material3;

import unnamed.ModifierElement;
import unnamed.Role;
import unnamed.SemanticKeys;
import unnamed.SemanticsBuilder;
import unnamed.SemanticsPropertyOwner;

public final class IconElement extends ModifierElement implements SemanticsPropertyOwner {
    public final Object image;
    public final String contentDescription;
    public final long tint;

    public IconElement(Object image, String contentDescription, long tint) {
        this.image = image;
        this.contentDescription = contentDescription;
        this.tint = tint;
    }

    /** The content description (when given) and role Image. */
    @Override
    public void applySemantics(SemanticsBuilder receiver) {
        if (contentDescription != null) {
            receiver.set(SemanticKeys.CONTENT_DESCRIPTION, contentDescription);
            receiver.set(SemanticKeys.ROLE, Role.IMAGE);
        }
    }

    @Override
    protected Object[] values() {
        return new Object[] {image, contentDescription, tint};
    }

    @Override
    public String toString() {
        return "Icon(" + (contentDescription != null ? "\"" + contentDescription + "\"" : "") + ")";
    }
}
