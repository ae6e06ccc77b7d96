// Stand-in for androidx.compose.foundation.text.selection.SelectionAdjustment as the drag gesture
// tracker takes it: how a selection snaps (characters, words, paragraphs).
package unnamed;

public interface AdjustmentMode {
}
