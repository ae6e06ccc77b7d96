// Stand-in for androidx.compose.foundation.relocation's bring-into-view modifier under its obfuscated
// name: a keeps the content clear of the given insets when it is brought into view (the stand-in has
// no insets to avoid, so the element only records them).
package androidx.compose.foundation.relocation;

import unnamed.ModifierElement;
import unnamed.Step;

public final class a {
    private a() {
    }

    public static Step a(Step modifier, Object insets) {
        return modifier.andThen(new BringIntoViewElement(insets));
    }

    /** Stand-in for androidx.compose.foundation.relocation.BringIntoViewResponderElement. */
    public static final class BringIntoViewElement extends ModifierElement {
        public final Object insets;

        public BringIntoViewElement(Object insets) {
            this.insets = insets;
        }

        @Override
        protected Object[] values() {
            return new Object[] {insets};
        }

        @Override
        public String toString() {
            return "BringIntoView";
        }
    }
}
