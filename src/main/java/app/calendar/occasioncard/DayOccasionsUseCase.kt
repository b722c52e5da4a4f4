package app.calendar.occasioncard

import app.sync.tasks.DateLookupFunction
import app.usecase.SuspendUseCase
import calendarcards.CalendarDayInfo
import com.prilavel.salnamaoccasion.data.model.EvnotroOccasionModel
import kotlinx.coroutines.Dispatchers

/**
 * The occasions of the day selected in the calendar (the occasion card's list): the day in each
 * calendar is the converter's date at that calendar's position (DateLookupFunction kind 1), where
 * the my-today screen's SyncStarter reads today's (kind 0).
 */
class DayOccasionsUseCase(private val repository: CalendarDayInfo) :
    SuspendUseCase<Unit, List<EvnotroOccasionModel>>(Dispatchers.IO) {

    override suspend fun dispatchSuspended(parameters: Unit): List<EvnotroOccasionModel> =
        repository.execute(DateLookupFunction(1, repository))
}
