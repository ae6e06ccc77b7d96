// Stand-in for the obfuscated key modifier function of androidx.compose.ui.input.key: b =
// onKeyEvent(modifier, handler). The element keeps the handler, which gets the platform KeyEvent
// and answers whether it consumed it.
package androidx.compose.ui.input.key;

import kotlin.jvm.functions.Function1;

import unnamed.ModifierElement;
import unnamed.Step;

public final class a {
    private a() {
    }

    public static Step b(Step modifier, Function1 onKeyEvent) {
        return modifier.andThen(new KeyInputElement(onKeyEvent, null));
    }

    /** Stand-in for androidx.compose.ui.input.key.KeyInputElement. */
    public static final class KeyInputElement extends ModifierElement {
        public final Function1 onKeyEvent;
        public final Function1 onPreKeyEvent;

        public KeyInputElement(Function1 onKeyEvent, Function1 onPreKeyEvent) {
            this.onKeyEvent = onKeyEvent;
            this.onPreKeyEvent = onPreKeyEvent;
        }

        @Override
        protected Object[] values() {
            return new Object[] {onKeyEvent, onPreKeyEvent};
        }
    }
}
