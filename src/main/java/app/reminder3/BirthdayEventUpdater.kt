/*
 * Keeps a birthday countdown record in the counter database matched to a given birth date. invoke
 * looks for a record titled with the birthdayReminder string under the profile filter, then
 * updates that record's date or inserts a new one. The companion functions compute the next
 * occurrence in millis.
 */
package app.reminder3

import com.prilavel.badesaba.R

import android.content.Context
import app.counter2.CounterDatabase
import app.countdown.CountDownTimerModel
import app.date.Epoch
import app.date.StructDay
import app.date.StructMonth
import app.date.TimeOfDay
import app.layout2.LazyFactory
import java.util.Calendar
import java.util.TimeZone

class BirthdayEventUpdater(private val context: Context) : (Long?) -> Any {

    /**
     * Used only for buildProfileFilter; the query itself runs on CounterDatabase.getDatabase().
     */
    private val databaseLazy = LazyFactory.create(DatabaseSupplier)

    companion object {
        @JvmStatic
        fun getNextBirthdayMillis(birthdayDateMillis: Long):  Long  {
            val calendarBirthday =
                Calendar.getInstance(TimeZone.getDefault()). apply { timeInMillis = birthdayDateMillis }
            // Calendar.MONTH counts from 0, so 1 is added to give months 1 to 12.
            val structDate = StructDay(
                year = calendarBirthday.get(Calendar.YEAR),
                month = calendarBirthday.get(Calendar.MONTH) +  1 ,
                day = calendarBirthday.get(Calendar.DAY_OF_MONTH),
                timeZone = TimeZone.getDefault(),
                cachedMillis = birthdayDateMillis
            )
            val structDateMonth = structDate.toMonth()
            val currentPersianDate = Epoch(System.currentTimeMillis()).toStructMonth()
            val currentTimeInMillis = Calendar.getInstance().timeInMillis
            val nowEpoch = Epoch(currentTimeInMillis)
            val nextBirthdateThisYear = structDateMonth.copyWith(year = currentPersianDate.year) as StructMonth
            val nextBirthdayThisYearMillis = computeMillis(nextBirthdateThisYear)

            return if (nextBirthdayThisYearMillis < currentTimeInMillis) {
                val nextBirthdayNextYear = structDateMonth.copyWith(year = currentPersianDate.year + 1) as StructMonth
                val nextBirthdayNextYearMillis = computeMillis(nextBirthdayNextYear)
                nextBirthdayNextYearMillis
            } else {
                nextBirthdayThisYearMillis
            }

        }

        // Converts a StructMonth to epoch millis at TimeOfDay() in the default zone, with
        // milliseconds cleared.
        @JvmStatic
        fun computeMillis(d: StructMonth): Long {
            val zone = TimeZone.getDefault()
            return d.toDay().computeMillisAt(TimeOfDay(), zone, clearMillis = true)

        }
    }

    /**
     * A null date still runs the query but writes nothing; the result is always Unit.
     */
    override fun invoke(p1: Long?): Any {

        // The whole string goes to rawQuery as SQL, with the title text inlined in quotes rather
        // than bound as an argument.
        val selectionClause: String =
            databaseLazy.value.buildProfileFilter() + " and title Like " + "'${context.getString(R.string.birthdayReminder)}'"

        val cursor = CounterDatabase.getDatabase()
            .rawQuery(selectionClause, null)

        var foundEvent: CountDownTimerModel? = null
        cursor.moveToFirst()

        // Only the first matching row is read; with no rows foundEvent stays null and a new record
        // is inserted.
        if (cursor.count > 0) {
            foundEvent = CounterDatabase.fromCursor(cursor)
        }
        cursor.close()

        p1?.let { dateInPersian ->
            if (foundEvent != null) {
                // restart the countdown when the next birthday is a year or more after its start
                foundEvent.date = getNextBirthdayMillis(dateInPersian)
                // Otherwise the original startDate is kept.
                if ((foundEvent.date - foundEvent.startDate) >= 31536000000L) {
                    // 31536000000 ms is 365 × 86,400,000, so a gap of exactly 365 days already
                    // resets startDate here.
                    foundEvent.startDate = Calendar.getInstance().timeInMillis
                }
                foundEvent.hasRemind = false
                CounterDatabase.updateCounter(foundEvent, foundEvent.id) // update previous infos

            } else {
                val newRecord = CountDownTimerModel()
                newRecord.date = getNextBirthdayMillis(dateInPersian)
                newRecord.title = context.getString(R.string.birthdayReminder)
                newRecord.startDate = Calendar.getInstance().timeInMillis
                // A birthday counter is the app's, not one the user made; it notifies, has no
                // widget and no server id.
                newRecord.isUserCounter = false
                newRecord.hasNotify = true
                newRecord.hasWidget = false
                newRecord.serverId = "-1"

                CounterDatabase.insertCounter(newRecord)

            }

        }
        return Unit
    }
}
