// Stand-in for androidx.compose.foundation.interaction.PressInteraction.Cancel: a press that ended
// without a click.
package unnamed;

public final class PressCancel implements PressEvent {
    public final PressStart press;

    public PressCancel(PressStart press) {
        this.press = press;
    }
}
