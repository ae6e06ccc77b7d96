// Stand-in for androidx.compose.ui.semantics.SemanticsModifierKt: semantics(mergeDescendants,
// properties) and mergeSemantics append an element that keeps the flag and the properties block;
// the element applies them to a node's configuration (the block runs with the configuration as
// its receiver).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class Semantics {
    private Semantics() {
    }

    public static Step semantics(Step modifier, boolean mergeDescendants, Function1 properties) {
        return modifier.andThen(new Element(mergeDescendants, properties));
    }

    public static Step mergeSemantics(Step modifier, boolean mergeDescendants, Function1 properties) {
        return semantics(modifier, mergeDescendants, properties);
    }

    // androidx.compose.ui.semantics.AppendedSemanticsElement.
    public static final class Element extends ModifierElement implements SemanticsPropertyOwner {
        public final boolean mergeDescendants;
        public final Function1 properties;

        public Element(boolean mergeDescendants, Function1 properties) {
            this.mergeDescendants = mergeDescendants;
            this.properties = properties;
        }

        @Override
        public void applySemantics(SemanticsBuilder receiver) {
            if (mergeDescendants) {
                receiver.mergeDescendants = true;
            }
            properties.invoke(receiver);
        }

        @Override
        protected Object[] values() {
            return new Object[] {mergeDescendants, properties};
        }
    }
}
