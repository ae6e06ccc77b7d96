/*
 * Races a StartEventTask launched in the caller's scope against the probe's wait for a connection,
 * then emits matching events; every path leaves state.activeEvent null.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SessionGate(
    private val probe: ConnectionProbe,
    private val position: Long,
    private val events: SharedEventFlow,
    private val state: GateState
) {

    suspend fun run(scope: CoroutineScope) {
        val deferred = TaskLauncher.launch(scope, null, StartEventTask(this.state, this.position, events, null, 0), 3)
        val connected = this.probe.awaitConnected()
        // A task still running is cancelled and joined before anything is emitted, so it has
        // stopped; a connected probe then gets a fresh start paired at once with its end.
        if (deferred.isActive()) {
            deferred.cancel(null)
            deferred.join()
            if (!connected) {
                state.activeEvent = null
            } else {
                val start = StartEvent(this.position)
                events.emit(start)
                events.emit(EndEvent(start))
                state.activeEvent = null
            }
        } else {
            val active = state.activeEvent
            if (active != null) {
                val end = if (connected) {
                    EndEvent(active)
                } else {
                    CancelEvent(active)
                }
                events.emit(end)
            }
            this.state.activeEvent = null
        }
    }
}
