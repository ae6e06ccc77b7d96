// Stand-in for androidx.compose.foundation.interaction.PressInteraction.Release: the end of a press.
package unnamed;

public final class PressRelease implements PressEvent {
    public final PressStart press;

    public PressRelease(PressStart press) {
        this.press = press;
    }
}
