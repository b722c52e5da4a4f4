/*
 * Acts as the initializer for the module's lazy properties. Kind 0 builds an
 * ObserveUpcomingEventsUseCase from the module's context. Any other kind builds an
 * ObserveEventUseCase over that context's EventRepository.
 */
package app.event.alarm

import app.calendar.month.ObserveEventUseCase
import app.calendar.month.ObserveUpcomingEventsUseCase
import app.events.sync.EventRepository

class AlarmDependencyProvider(val module: EventAlarmModule, val kind: Int) :
    () -> Any? {

    override operator fun invoke(): Any? {
        return when (kind) {
            0 -> ObserveUpcomingEventsUseCase(module.context)
            else -> ObserveEventUseCase(EventRepository.fromContext(module.context))
        }
    }
}
