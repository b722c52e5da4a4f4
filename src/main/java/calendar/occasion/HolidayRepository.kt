package calendar.occasion

import android.database.Cursor
import app.calendar.db.OccasionEventReader
import app.database2.DlDatabase
import app.date.StructDate
import app.occasion.data.OccasionRepository

private const val CAL_EVENT_TABLE = "calEventTBL"
private const val DAY = "day"
private const val DAY_COLUMN_INDEX = 0
private const val HOLIDAY_FILTER = " AND holiday = 1"
private const val DAY_ASCENDING_ORDER = "day ASC"

/**
 * Reads the holiday days of a month from the local asset database.
 */
class HolidayRepository(val evnotroOccasionRepository: OccasionRepository) {

    /**
     * Returns days in ascending order. It is empty when the occasion reader's openDatabase() returns
     * false. If the query throws partway, days read so far are still returned.
     */
    fun getHolidays(calendarType: Int, year: Int, month: Int): ArrayList<Int> {
        val result = arrayListOf<Int>()

        if (evnotroOccasionRepository.dbHelper.openDatabase()) {
            val dbHelper = evnotroOccasionRepository.dbHelper
            val assetDatabase = DlDatabase.getInstance(evnotroOccasionRepository.context)
            assetDatabase.openDatabase()
            val database = assetDatabase.database
            try {
                // Limits rows to holidays of this calendar type and month plus the helper's
                // foreignFilter; withYearFilter adds the year.
                val selection = OccasionEventReader.withYearFilter(
                    targetYear = year,
                    where = "calendarType = $calendarType AND month = $month$HOLIDAY_FILTER${dbHelper.getForeignFilterTBL()}",
                )
                val cursor: Cursor = database.query(
                    CAL_EVENT_TABLE,
                    arrayOf(DAY),
                    selection,
                    null,
                    null,
                    null,
                    DAY_ASCENDING_ORDER,
                )
                // Index 0 is day, the only projected column.
                while (cursor.moveToNext()) {
                    val day = cursor.getInt(DAY_COLUMN_INDEX)
                    result.add(day)
                }
                cursor.close()
            } catch (error: Exception) {
                error.printStackTrace()
            }
        }

        return result
    }

    /** True when [date]'s day is a holiday of its month in the occasion data of [calendarType]. */
    fun isHoliday(date: StructDate, calendarType: Int): Boolean =
        date.day in getHolidays(calendarType, date.year, date.month)
}
