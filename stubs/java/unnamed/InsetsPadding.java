// Stand-in for androidx.compose.foundation.layout.WindowInsetsPaddingKt.windowInsetsPadding: pads
// the content by the given insets.
package unnamed;

import androidx.compose.foundation.layout.InsetsPaddingElement;

public final class InsetsPadding {
    private InsetsPadding() {
    }

    public static Step windowInsetsPadding(Step modifier, InsetSource insets) {
        return modifier.andThen(new InsetsPaddingElement(insets));
    }
}
