// Stand-in for androidx.compose.foundation.text.selection.TextPreparedSelectionState: the x position
// kept while moving the cursor up and down (null when none).
package unnamed;

public final class SelectionCache {
    public Float cachedX;

    public SelectionCache() {
    }
}
