// Stand-in for androidx.compose.ui.ComposeUiFlags as text input reads it: whether the input event
// recorder is on (it is off, as by default).
package unnamed;

public final class Features {
    public static boolean enabled = false;

    private Features() {
    }
}
