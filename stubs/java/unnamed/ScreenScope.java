// Stand-in for the receiver of a screen section's content (a ColumnScope or AnimatedVisibilityScope). The stand-in layouts hand their content a ContentScope, which is every scope.
package unnamed;

public interface ScreenScope {
}
