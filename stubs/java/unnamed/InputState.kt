// Stand-in for androidx.compose.ui.input.pointer.AwaitPointerEventScope: the scope a pointer-input
// block reads events in. Written in Kotlin because awaitPointerEvent is a suspend function the
// Kotlin callers call directly.
package unnamed

interface InputState {
    /** The pointer-input node running the block, with the event being handled. */
    val node: Node

    fun viewConfiguration(): SlopConfig

    suspend fun awaitPointerEvent(pass: PointerEventPass): PointerEvent

    interface Node {
        val currentEvent: PointerEvent
    }
}
