// Stand-in for androidx.compose.animation.AnimatedVisibilityKt under its obfuscated name:
// AnimatedVisibility(visible, modifier, enter, exit, label, content). Animations settle at once:
// the content is composed while visible and not at all otherwise.
package androidx.compose.animation;

import androidx.compose.runtime.Composer;
import unnamed.ComposeNodes;
import unnamed.ContentScope;
import unnamed.EmptyModifier;
import unnamed.Step;

public final class a {
    private a() {
    }

    /** AnimatedVisibility inside a column. */
    public static void b(boolean visible, Step modifier, Object enter, Object exit, String label, Object content, Composer composer, int changed) {
        c(visible, modifier, enter, exit, label, content, composer, changed, 0);
    }

    public static void c(boolean visible, Step modifier, Object enter, Object exit, String label, Object content, Composer composer, int changed,
            int defaults) {
        if (visible) {
            composer.startReplaceGroup(-1967270694);
            Step chain = (defaults & 2) != 0 || modifier == null ? EmptyModifier.INSTANCE : modifier;
            ComposeNodes.layout(composer, unnamed.Boxes.measurePolicy(null, false), chain, ContentScope.INSTANCE, content);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1967114694);
            composer.endReplaceGroup();
        }
    }
}
