/*
 * Writes the event's value into the repository store at the index fixed by its SlotEvent subtype,
 * for example Slot4 writes index 4. It calls refresh on the view model only after that store call
 * returns.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/** Stores the value of [event] under its slot index and refreshes [service]. */
class EventDispatchCoroutine(
    val service: SlotViewModel,
    val event: SlotEvent
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val sy = service
        val manager = sy.repository as SlotRepositoryImpl
        when (val ev = event) {
            is SlotEvent.Slot0 -> manager.store().putSlot(0, ev.value)
            is SlotEvent.Slot1 -> manager.store().putSlot(1, ev.value)
            is SlotEvent.Slot2 -> manager.store().putSlot(2, ev.value)
            is SlotEvent.Slot4 -> manager.store().putSlot(4, ev.value)
            is SlotEvent.Slot5 -> manager.store().putSlot(5, ev.value)
        }
        sy.refresh()
    }
}
