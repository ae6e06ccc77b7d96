// Stand-in for androidx.compose.foundation.interaction.Interaction: one interaction event.
package unnamed;

public interface InteractionEvent {
}
