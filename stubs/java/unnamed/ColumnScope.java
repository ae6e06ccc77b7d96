// Stand-in for androidx.compose.foundation.layout.ColumnScope: the receiver of a Column's content. The stand-in layouts hand their content a ContentScope, which is every scope.
package unnamed;

public interface ColumnScope {
}
