// Stand-in for androidx.compose.foundation.interaction.InteractionSource: a source of interactions
// (presses, focus, hover) that indications observe.
package unnamed;

public interface IndicationInstance {
    /** The stream of interactions. */
    Object getEvents();
}
