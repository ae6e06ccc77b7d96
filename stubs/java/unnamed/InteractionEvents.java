// Stand-in for androidx.compose.foundation.interaction.MutableInteractionSource: an interaction
// source that interactions can be emitted into.
package unnamed;

public interface InteractionEvents extends InteractionStream {
}
