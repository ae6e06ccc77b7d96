// Stand-in for androidx.compose.ui.input.pointer.PointerEventPass: the three passes of a pointer
// event through the node tree, in dispatch order.
package unnamed;

public enum PointerEventPass {
    Initial,
    Main,
    Final
}
