// Stand-in for androidx.compose.foundation.layout.BoxScope: the receiver of a Box's content. The stand-in layouts hand their content a ContentScope, which is every scope.
package unnamed;

public interface BoxScope {
}
