// Stand-in for androidx.compose.foundation.layout.RowScope: the receiver of a Row's content (button and chip contents too). The stand-in layouts hand their content a ContentScope, which is every scope.
package unnamed;

public interface RowScope {
}
