package app.event.alarm

import app.calendar.month.ObserveEventUseCase
import app.calendar.month.ObserveUpcomingEventsUseCase
import com.bumptech.glide.c_2

class AlarmDependencyProvider(val module: EventAlarmModule, val kind: Int) :
    () -> Any? {

    /**
     * Kind 0 yields the upcoming-events use case; every other kind yields the single-event one.
     */
    override operator fun invoke(): Any? {
        return when (kind) {
            0 -> ObserveUpcomingEventsUseCase(module.context)
            else -> ObserveEventUseCase(c_2.j(module.context))
        }
    }
}
