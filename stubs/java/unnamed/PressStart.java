// Stand-in for androidx.compose.foundation.interaction.PressInteraction.Press: a press at a position
// (a packed Offset).
package unnamed;

public final class PressStart implements PressEvent {
    public final long pressPosition;

    public PressStart(long pressPosition) {
        this.pressPosition = pressPosition;
    }
}
