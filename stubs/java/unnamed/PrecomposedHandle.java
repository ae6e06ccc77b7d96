// Stand-in for androidx.compose.ui.layout.SubcomposeLayoutState.PrecomposedSlotHandle: the handle
// of a slot composed ahead of time.
package unnamed;

public interface PrecomposedHandle {
}
