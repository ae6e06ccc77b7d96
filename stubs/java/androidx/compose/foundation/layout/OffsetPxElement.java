// Stand-in for androidx.compose.foundation.layout.OffsetPxElement: an offset computed by a lambda
// from the density (a packed IntOffset).
package androidx.compose.foundation.layout;

import kotlin.jvm.functions.Function1;
import unnamed.ModifierElement;

public final class OffsetPxElement extends ModifierElement {
    public final Function1 offset;

    public OffsetPxElement(Function1 offset) {
        this.offset = offset;
    }

    @Override
    protected Object[] values() {
        return new Object[] {offset};
    }

    @Override
    public String toString() {
        return offset instanceof unnamed.FixedOffset ? "Offset" + offset : "Offset";
    }
}
