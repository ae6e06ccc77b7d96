// Stand-in for the painter and semantics of androidx.compose.material3.Icon: the image and its
// content description.
package androidx.compose.material3;

import unnamed.ModifierElement;

public final class IconElement extends ModifierElement {
    public final Object image;
    public final String contentDescription;
    public final long tint;

    public IconElement(Object image, String contentDescription, long tint) {
        this.image = image;
        this.contentDescription = contentDescription;
        this.tint = tint;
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
