// Stand-in for androidx.compose.foundation.layout.SizeElement: size bounds in dp (NaN where unset).
package androidx.compose.foundation.layout;

import unnamed.ModifierElement;

public final class SizeElement extends ModifierElement {
    public final float minWidth;
    public final float minHeight;
    public final float maxWidth;
    public final float maxHeight;
    public final boolean enforceIncoming;

    public SizeElement(float minWidth, float minHeight, float maxWidth, float maxHeight, boolean enforceIncoming) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.enforceIncoming = enforceIncoming;
    }

    @Override
    protected Object[] values() {
        return new Object[] {minWidth, minHeight, maxWidth, maxHeight, enforceIncoming};
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Size(");
        append(sb, "minWidth", minWidth);
        append(sb, "minHeight", minHeight);
        append(sb, "maxWidth", maxWidth);
        append(sb, "maxHeight", maxHeight);
        return sb.append(')').toString();
    }

    private static void append(StringBuilder sb, String name, float value) {
        if (!Float.isNaN(value)) {
            if (sb.charAt(sb.length() - 1) != '(') {
                sb.append(", ");
            }
            sb.append(name).append('=').append(value);
        }
    }
}
