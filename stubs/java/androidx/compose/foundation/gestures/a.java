// Stand-in for androidx.compose.foundation.gestures.ScrollableKt under its obfuscated name: a is
// Modifier.scrollable(state, orientation, overscrollEffect, enabled, reverseDirection, flingBehavior,
// interactionSource).
package androidx.compose.foundation.gestures;

import unnamed.Step;

public final class a {
    private a() {
    }

    public static Step a(Step modifier, Object state, Object orientation, Object overscrollEffect, boolean enabled, boolean reverseDirection,
            Object flingBehavior, Object interactionSource) {
        return modifier.andThen(new ScrollableElement(state, orientation, enabled, reverseDirection, interactionSource));
    }
}
