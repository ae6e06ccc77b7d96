// Stand-in for androidx.compose.foundation.lazy.LazyItemScope: the receiver of a lazy list item's content. The stand-in layouts hand their content a ContentScope, which is every scope.
package unnamed;

public interface ItemScope {
}
