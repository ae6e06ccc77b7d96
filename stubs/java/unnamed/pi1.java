// Stand-in (obfuscated name) for androidx.compose.material3.SliderDefaults: Thumb, the slider's
// thumb. The stand-in draws nothing, so the thumb is an empty leaf node with the given modifier.
package unnamed;

import androidx.compose.runtime.Composer;

public final class pi1 {
    public static final pi1 INSTANCE = new pi1();

    private pi1() {
    }

    /** Thumb(interactionSource, modifier, colors, enabled, thumbSize). */
    public void a(SharedEventFlow interactionSource, Step modifier, ki1 colors, boolean enabled, long thumbSize, Composer composer, int changed) {
        composer.startReplaceGroup(-290277409);
        ComposeNodes.layout(composer, EmptyPolicies.spacer, modifier == null ? EmptyModifier.INSTANCE : modifier, null);
        composer.endReplaceGroup();
    }
}
