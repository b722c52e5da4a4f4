/*
 * Wraps a FlowCollector and converts each emitted value before forwarding it to upstream, with
 * caseId picking the conversion. Entity lists become event models, a nullable single event maps to
 * a model or stays null, contact lists are filtered and sorted, and the fallback emits a list's
 * first element. Each list is cast unchecked, so a wrong element type surfaces only when mapping
 * touches an element.
 */
package flow

import app.calendar.event.EventContact
import app.calendar.event.SyncStatus
import app.calbeRel.CalbeRelEntity
import app.entity.EventContactEntity
import app.events.EventWithParticipantsAndReminds
import app.events.toModel
import app.calbeRel.toEvent
import app.entity.toEventModel
import kotlinx.coroutines.flow.FlowCollector

// caseId selects how the collected value is mapped before it is passed on.
class MappingFlow(
    val upstream: FlowCollector<Any?>,
    val caseId: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (caseId) {
            0 -> {
                val list = (value as List<CalbeRelEntity>)
                upstream.emit(list.map { it.toEvent() })
            }
            1 -> {
                val list = (value as List<CalbeRelEntity>)
                upstream.emit(list.map { it.toEvent() })
            }
            2 -> {
                val list = (value as List<EventContactEntity>)
                upstream.emit(list.map { it.toEventModel() })
            }
            3 -> {
                val list = (value as List<EventWithParticipantsAndReminds>)
                upstream.emit(list.map { it.toModel() })
            }
            // A null event is passed on as null instead of being mapped.
            4 -> {
                val item = value as EventWithParticipantsAndReminds?
                upstream.emit(item?.let { it.toModel() })
            }
            5 -> {
                val list = (value as List<EventWithParticipantsAndReminds>)
                upstream.emit(list.map { it.toModel() })
            }
            6 -> {
                val list = (value as List<EventContact>)
                // Deleted contacts are left out before sorting.
                upstream.emit(
                    list.filter { it.syncStatus != SyncStatus.DELETED }
                        .sortedBy { it.name },
                )
            }
            else -> {
                // first() throws NoSuchElementException on an empty list, and non-list values fail
                // the cast.
                val list = value as List<*>
                upstream.emit(list.first())
            }
        }
    }
}
