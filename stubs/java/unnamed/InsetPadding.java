// Stand-in for androidx.compose.foundation.layout.WindowInsetsPaddingKt.windowInsetsPadding as
// another caller names it.
package unnamed;

public final class InsetPadding {
    private InsetPadding() {
    }

    public static Step windowPadding(Step modifier, InsetSource insets) {
        return InsetsPadding.windowInsetsPadding(modifier, insets);
    }
}
