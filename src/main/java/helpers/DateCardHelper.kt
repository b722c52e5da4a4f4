package helpers

import android.content.Context
import app.calendar.events.SubjectEventLoader
import app.calendar.model2.CalendarEvent
import app.calendar2.CalendarUtils
import app.date.StructDate
import app.lunar.CalendarHelper
import app.usecase.SuspendUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The my-today timeline's source of the phone calendar's events of a day (input: the day's
 * StructDate): a cold flow that emits the day's events once per collection, read through
 * [repository] (the device calendar, looked up on first use) and timed with [helper].
 */
class DateCardHelper(val context: Context, val helper: CalendarUtils) :
    SuspendUseCase<StructDate, Flow<List<CalendarEvent>>>(Dispatchers.IO) {

    val repository: Lazy<CalendarHelper> = lazy { CalendarHelper.getInstance(context) }

    override suspend fun dispatchSuspended(parameters: StructDate): Flow<List<CalendarEvent>> =
        flow { SubjectEventLoader(this@DateCardHelper, parameters)(this) }
}
