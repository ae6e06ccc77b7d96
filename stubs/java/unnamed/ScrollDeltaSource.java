// Stand-in for androidx.compose.ui.input.nestedscroll.NestedScrollConnection.onPostScroll as the
// nested scroll dispatcher calls it: the part of the leftover scroll a parent consumes.
package unnamed;

public interface ScrollDeltaSource {
    long computeDelta(long consumed, long available, Object source);
}
