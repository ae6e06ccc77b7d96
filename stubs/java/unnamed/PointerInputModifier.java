// Stand-in for androidx.compose.ui.node.PointerInputModifierNode: receives each pointer event pass
// and the cancel and reset signals (onCancelInput, onLostPointer and onPointerCancel are the
// callers' spellings of the cancel signal).
package unnamed;

public interface PointerInputModifier {
    void onPointerEvent(PointerEvent pointerEvent, PointerEventPass pass, long bounds);

    void onCancelInput();

    void onLostPointer();

    void onPointerCancel();

    void onPointerReset();
}
