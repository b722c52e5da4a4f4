package app.reminder3

import com.prilavel.badesaba.R

import android.content.Context
import app.config4.AppDataHelper
import app.counter2.CounterDatabase
import app.countdown.CountDownTimerModel
import app.date.Epoch
import app.date.StructDay
import app.date.StructMonth
import app.date.TimeOfDay
import app.layout2.LazyFactory
import base.ArrayIndexFinder
import java.util.Calendar
import java.util.TimeZone

/**
 * Finds or creates the single birthday countdown and points it at the next occurrence of the given
 * date.
 */
class BirthdayEventUpdater(private val context: Context) : ArrayIndexFinder<Long>() {

    private val databaseLazy = LazyFactory.create(DatabaseSupplier)

    companion object {
        @JvmStatic
        fun getNextBirthdayMillis(birthdayDateMillis: Long):  Long  {
            val calendarBirthday =
                Calendar.getInstance(TimeZone.getDefault()). apply { timeInMillis = birthdayDateMillis }
            val structDate = StructDay(
                year = calendarBirthday.get(Calendar.YEAR),
                month = calendarBirthday.get(Calendar.MONTH) +  1 ,
                day = calendarBirthday.get(Calendar.DAY_OF_MONTH),
                zone = TimeZone.getDefault(),
                sourceEpoch = birthdayDateMillis
            )
            val structDateMonth = structDate.toMonth()
            val currentPersianDate = AppDataHelper.getCurrentDate()
            val currentTimeInMillis = Calendar.getInstance().timeInMillis
            val nowEpoch = Epoch(currentTimeInMillis)
            val nextBirthdateThisYear = structDateMonth.copy(year = currentPersianDate.year)
            val nextBirthdayThisYearMillis = computeMillis(nextBirthdateThisYear)

            // A date exactly equal to now stays in this year; only a strictly earlier one moves to
            // next year.
            return if (nextBirthdayThisYearMillis < currentTimeInMillis) {
                val nextBirthdayNextYear = structDateMonth.copy(year = currentPersianDate.year + 1)
                val nextBirthdayNextYearMillis = computeMillis(nextBirthdayNextYear)
                nextBirthdayNextYearMillis
            } else {
                nextBirthdayThisYearMillis
            }

        }

        @JvmStatic
        fun computeMillis(d: StructMonth): Long {
            val zone = TimeZone.getDefault()
            // The time is set to the default TimeOfDay() in the device zone, with milliseconds
            // reset.
            return d.toDay().computeMillisAt(TimeOfDay(), zone, resetMillis = true)

        }
    }

    /**
     * Always returns Unit. A null p1 still runs the query but writes nothing.
     */
    override fun invoke(p1: Long?): Any {

        // The title is matched with LIKE against the localized birthdayReminder string, so rows
        // saved under another locale's text are not found.
        val selectionClause: String =
            databaseLazy.value.buildProfileFilter() + " and title Like " + "'${context.getString(R.string.birthdayReminder)}'"

        val cursor = CounterDatabase.getDatabase()
            .rawQuery(selectionClause, null)

        var foundEvent: CountDownTimerModel? = null
        // Only the first matching row is used, and the cursor is closed before any write.
        cursor.moveToFirst()

        if (cursor.count > 0) {
            foundEvent = CounterDatabase.fromCursor(cursor)
        }
        cursor.close()

        p1?.let { dateInPersian ->
            if (foundEvent != null) {
                // restart the countdown when the next birthday is a year or more after its start
                foundEvent.targetTime = getNextBirthdayMillis(dateInPersian)
                // Otherwise the original startTime is kept.
                if ((foundEvent.targetTime - foundEvent.startTime) >= 31536000000L) {
                    foundEvent.startTime = Calendar.getInstance().timeInMillis
                }
                // Reset so a previously expired countdown is treated as live again.
                foundEvent.isExpired = false
                databaseLazy.value.updateCounter(foundEvent, foundEvent.id) // update previous infos

            } else {
                val newRecord = CountDownTimerModel()
                newRecord.targetTime = getNextBirthdayMillis(dateInPersian)
                newRecord.title = context.getString(R.string.birthdayReminder)
                newRecord.startTime = Calendar.getInstance().timeInMillis
                newRecord.isRepeated = false
                newRecord.isEnabled = true
                newRecord.isNotified = false
                // New birthday records are created enabled, not repeated and not yet notified.
                newRecord.alarmId = "-1"

                databaseLazy.value.insertCounter(newRecord)

            }

        }
        return Unit
    }
}
