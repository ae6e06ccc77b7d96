// Stand-in for the pointer-gesture helpers of androidx.compose.foundation.gestures that the
// selection gestures call inside a pointer-input block: drag (follow one pointer until it lifts)
// and awaitLongPressOrCancellation (wait out the long-press timeout while the pointer stays down).
package unnamed

import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

object DragGestures {
    /**
     * Follows pointer id (or the pointer that takes over when it lifts with another still down),
     * calling onDrag with each change that moved it. True when the pointers lift, false when a
     * move is consumed by someone else or the pointer disappears.
     */
    suspend fun withDragTimeout(g: InputState, id: Long, onDrag: Function1<Any?, Any?>): Any {
        var pointer = id
        while (true) {
            if (isUp(g.node.currentEvent, pointer)) {
                return false
            }
            val change = awaitDragOrUp(g, pointer) ?: return false
            if (change.isConsumed()) {
                return false
            }
            if (!change.pressed && change.previousPressed) {
                return true
            }
            onDrag.invoke(change)
            pointer = change.id
        }
    }

    /**
     * Waits for the long-press timeout while pointer id stays down: the pointer's latest change
     * then (or the press itself when nothing moved), or null when every pointer lifted or a change
     * was consumed before it.
     */
    suspend fun awaitSlopChange(g: InputState, id: Long): Any? {
        if (isUp(g.node.currentEvent, id)) {
            return null
        }
        val initialDown = findChange(g.node.currentEvent, id) ?: return null
        var longPress: PointerChange? = null
        var currentDown: PointerChange = initialDown
        val timeout = android.view.ViewConfiguration.getLongPressTimeout().toLong()
        try {
            withTimeout(timeout) {
                var finished = false
                while (!finished) {
                    val event = g.awaitPointerEvent(PointerEventPass.Main)
                    val changes = event.changes
                    if (changes.all { (it as PointerChange).let { c -> !c.pressed && c.previousPressed } }) {
                        finished = true
                    }
                    if (changes.any { (it as PointerChange).isConsumed() }) {
                        finished = true
                    }
                    val consumeCheck = g.awaitPointerEvent(PointerEventPass.Final)
                    if (consumeCheck.changes.any { (it as PointerChange).isConsumed() }) {
                        finished = true
                    }
                    if (isUp(event, currentDown.id)) {
                        val newPressed = changes.firstOrNull { (it as PointerChange).pressed } as PointerChange?
                        if (newPressed != null) {
                            currentDown = newPressed
                            longPress = currentDown
                        } else {
                            finished = true
                        }
                    } else {
                        longPress = findChange(event, currentDown.id)
                    }
                }
            }
            return null
        } catch (e: TimeoutCancellationException) {
            return longPress ?: initialDown
        }
    }

    private suspend fun awaitDragOrUp(g: InputState, id: Long): PointerChange? {
        var pointer = id
        while (true) {
            val event = g.awaitPointerEvent(PointerEventPass.Main)
            val change = findChange(event, pointer) ?: return null
            if (!change.pressed && change.previousPressed) {
                val otherDown = event.changes.firstOrNull { (it as PointerChange).pressed } as PointerChange?
                if (otherDown == null) {
                    return change
                }
                pointer = otherDown.id
            } else if (change.position != change.previousPosition) {
                return change
            }
        }
    }

    private fun findChange(event: PointerEvent, id: Long): PointerChange? =
        event.changes.firstOrNull { (it as PointerChange).id == id } as PointerChange?

    private fun isUp(event: PointerEvent, id: Long): Boolean = findChange(event, id)?.pressed != true
}
