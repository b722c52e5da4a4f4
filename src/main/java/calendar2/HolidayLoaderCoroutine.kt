/*
 * Asks EventDaysInRangeUseCase, through the app database, which days of a month range have events,
 * and returns one flag per day.
 */
package calendar2

import app.coroutine.ResultHolder
import app.coroutine.SuccessResult
import com.prilavel.database.room.ApplicationDatabase

suspend inline fun loadHolidays(
    monthCalendar: MonthCalendar,
    baseDay: Long,
    firstDay: Long,
    daysInMonth: Int
): BooleanArray {
    val result = EventDaysInRangeUseCase(ApplicationDatabase.getInstance(monthCalendar.context)).executeSuspending(
        Pair(baseDay, firstDay)
    ) as ResultHolder
    if (result is SuccessResult) {
        return result.data as BooleanArray
    }
    // Any non-success result gives all-false flags sized daysInMonth; a success returns the use
    // case's array as is, whatever its length.
    return BooleanArray(daysInMonth) // Initialize everything as false
}
