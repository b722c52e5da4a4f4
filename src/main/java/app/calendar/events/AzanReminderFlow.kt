package app.calendar.events

import app.reminder.AzanEventId
import app.calendar.model2.PrayerTimeEvent
import app.date.StructDate
import app.date.StructDay
import app.sound2.PrayerUtil
import app.settings.model.AsrFlagOption
import app.settings.model.EshaFlagOption
import app.settings.model.MaghrebFlagOption
import app.settings.model.SobhFlagOption
import app.settings.model.ZohrFlagOption
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the prayer (Azan) reminders of a calendar date.
 *
 * Every enabled prayer option becomes a [PrayerTimeEvent] whose time is taken from the prayer
 * times calculated for [date] and the stored location. A missing time becomes 0.
 *
 * Disabled options are silently skipped.
 */
class AzanReminderFlow(
    private val repository: DaysFlowProvider,
    private val date: StructDate
) {

    suspend operator fun invoke(collector: FlowCollector<List<PrayerTimeEvent>>) {
        // Options are loaded again on every call, so a changed enable flag shows up on the next
        // invocation.
        val optionsStore = repository.repository.getAzanStatus()

        val selectedDate = StructDay(date.year, date.month, date.day)

        val longitude = repository.calendarConverter.getDataSource().longitude
        val latitude = repository.calendarConverter.getDataSource().latitude
        // Times are looked up by AzanEventId.eventId; an id missing from the result gives time 0
        // instead of an error. The prayer-time calculator's azan instants (PrayerUtil.calculate).
        val config = PrayerUtil.calculate(repository.context, selectedDate, longitude, latitude)


        // Output keeps the stored order of the options, and with none enabled an empty list is
        // still emitted. The when has no else branch, so a new option type needs its own branch
        // here before this compiles.
        val events = optionsStore
            .filter { prayerTimeOptions -> prayerTimeOptions.enabled }
            .map { options ->
                when (options) {
                    is ZohrFlagOption -> PrayerTimeEvent(-1L, config[AzanEventId.AZAN_ZOHR_ID.eventId] ?: 0L, 4)

                    is AsrFlagOption -> PrayerTimeEvent(-1L, config[AzanEventId.AZAN_ASR_ID.eventId] ?: 0L, 0)

                    is EshaFlagOption -> PrayerTimeEvent(-1L, config[AzanEventId.AZAN_ESHA_ID.eventId] ?: 0L, 1)

                    is MaghrebFlagOption -> PrayerTimeEvent(-1L, config[AzanEventId.AZAN_MAGHREB_ID.eventId] ?: 0L, 2)

                    is SobhFlagOption -> PrayerTimeEvent(-1L, config[AzanEventId.AZAN_SOBH_ID.eventId] ?: 0L, 3)
                }

            }
        collector.emit(events)
    }
}
