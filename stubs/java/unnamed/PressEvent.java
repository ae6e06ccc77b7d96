// Stand-in for androidx.compose.foundation.interaction.PressInteraction: press, release or cancel.
package unnamed;

public interface PressEvent extends InteractionEvent {
}
