// Stand-in for androidx.compose.ui.node.CompositionLocalConsumerModifierNode: a modifier node that
// reads composition locals at its layout node (see NodeLocals.currentValueOf).
package unnamed;

public interface SemanticsConfigProvider {
}
