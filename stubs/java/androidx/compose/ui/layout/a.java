// Stand-in for the obfuscated layout modifier function of androidx.compose.ui.layout: e =
// onSizeChanged(modifier, callback). The element keeps the callback, which gets the packed IntSize.
package androidx.compose.ui.layout;

import kotlin.jvm.functions.Function1;

import unnamed.ModifierElement;
import unnamed.Step;

public final class a {
    private a() {
    }

    public static Step e(Step modifier, Function1 onSizeChanged) {
        return modifier.andThen(new OnSizeChangedElement(onSizeChanged));
    }

    /** Stand-in for androidx.compose.ui.layout.OnSizeChangedModifier. */
    public static final class OnSizeChangedElement extends ModifierElement {
        public final Function1 onSizeChanged;

        public OnSizeChangedElement(Function1 onSizeChanged) {
            this.onSizeChanged = onSizeChanged;
        }

        @Override
        protected Object[] values() {
            return new Object[] {onSizeChanged};
        }
    }
}
