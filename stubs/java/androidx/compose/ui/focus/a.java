// Stand-in for the obfuscated focus modifier functions of androidx.compose.ui.focus: a =
// focusRequester(modifier, requester), b = onFocusChanged(modifier, callback). The elements keep
// the requester and the callback.
package androidx.compose.ui.focus;

import kotlin.jvm.functions.Function1;

import unnamed.FocusTarget;
import unnamed.ModifierElement;
import unnamed.Step;

public final class a {
    private a() {
    }

    public static Step a(Step modifier, FocusTarget requester) {
        return modifier.andThen(new FocusRequesterElement(requester));
    }

    public static Step b(Step modifier, Function1 onFocusChanged) {
        return modifier.andThen(new FocusChangedElement(onFocusChanged));
    }

    /** Stand-in for androidx.compose.ui.focus.FocusRequesterElement. */
    public static final class FocusRequesterElement extends ModifierElement {
        public final FocusTarget requester;

        public FocusRequesterElement(FocusTarget requester) {
            this.requester = requester;
        }

        @Override
        protected Object[] values() {
            return new Object[] {requester};
        }
    }

    /** Stand-in for androidx.compose.ui.focus.FocusChangedElement. */
    public static final class FocusChangedElement extends ModifierElement {
        public final Function1 onFocusChanged;

        public FocusChangedElement(Function1 onFocusChanged) {
            this.onFocusChanged = onFocusChanged;
        }

        @Override
        protected Object[] values() {
            return new Object[] {onFocusChanged};
        }
    }
}
