// Stand-in for androidx.compose.foundation.layout.FlowRowScope: the receiver of a FlowRow's content. The stand-in layouts hand their content a ContentScope, which is every scope.
package unnamed;

public interface ChipRowScope {
}
