// Stand-in for androidx.compose.foundation.interaction.InteractionSource as the ripple node holds it.
package unnamed;

public interface InteractionStream extends IndicationInstance {
}
