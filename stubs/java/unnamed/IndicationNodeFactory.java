// Stand-in for androidx.compose.foundation.IndicationNodeFactory: an indication that clickable
// elements take directly.
package unnamed;

public interface IndicationNodeFactory extends IndicationSource {
}
