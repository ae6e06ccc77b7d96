// Stand-in for androidx.compose.foundation.text.selection.SelectionAdjustment as mouse selection
// passes it: how a selection snaps (characters, words, paragraphs).
package unnamed;

public interface SelectionRule {
}
