// Stand-in (skeleton, L5a)
package androidx.compose.ui.platform;

public final class DragAndDropModifierOnDragListener$modifier$1 {
}
