// Stand-in for androidx.compose.foundation.Indication: the visual reaction to interactions (ripple,
// highlight). The stand-in draws none.
package unnamed;

public interface IndicationSource {
}
