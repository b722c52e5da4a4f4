package app.occasion2

import app.calendar.db.MyCalendarStore
import app.date.Epoch
import app.date.StructIslamicDate
import app.lunar.LunarPrefs
import app.lunar.LunarTableConverter
import app.othercity.MinorDb
import com.prilavel.salnamaoccasion.data.model.EvnotroModel
import com.prilavel.salnamaoccasion.data.model.EvnotroOccasionModel
import android.database.Cursor
import java.util.concurrent.Callable

/**
 * The background job of OccasionsLoader.loadOccasions: for each calendar of the list, reads its
 * occasions (a user calendar's from myCalendar_Items, the built-in one's from the event reader
 * with its weekly occasions expanded into this year's days) and groups them under the calendar.
 * Returns true when every calendar was handled.
 */
class CalendarOccasionsTask(
    private val loader: OccasionsLoader,
    private val calendars: List<EvnotroModel>
) : Callable<Any?> {

    override fun call(): Any? {
        for (model in calendars) {
            // A calID of "-1" selects the built-in event source. Any other id is read from
            // myCalendar_Items and tagged with the model's calendar type.
            if (!model.getCalID().equals("-1")) {
                val calId = model.getCalID()
                val calType = model.getCalendarType()

                val myCalendarStore = MyCalendarStore.getInstance()
                val allEvent = ArrayList<EvnotroOccasionModel>()

                // calId is concatenated straight into the SQL text, so it must be a plain
                // numeric id.
                val itemSelectQuery = "select * from myCalendar_Items Where calID = $calId"
                val cursor = MyCalendarStore.getDatabase().rawQuery(itemSelectQuery, null)

                cursor.moveToFirst()
                var c = 0
                while (c < cursor.getCount()) {
                    val occasion = myCalendarStore!!.readItem(cursor)
                    occasion.calType = calType
                    allEvent.add(occasion)
                    cursor.moveToNext()
                    ++c
                }

                cursor.close()

                OccasionsLoader.groupOccasions(loader, allEvent, model)
            } else {
                val repository = loader.store
                // Built-in occasions are used only when the event reader reports its source is
                // available. Otherwise the list starts empty and holds only the expanded
                // weekly dates.
                val occasions: ArrayList<EvnotroOccasionModel> =
                    if (repository.dbHelper.openDatabase()) repository.dbHelper.getOccasions() else ArrayList()
                val eventRepository = loader.store
                val eventReader = eventRepository.dbHelper
                val weeklyEvents: MutableList<EvnotroOccasionModel> = ArrayList()
                val columns = arrayOf("id", "event", "calendarType", "month", "day", "weekIndex", "holiday", "eventIcon")
                // Only rows with calendarType 2 and a real weekIndex (not -1) are weekly
                // occasions. The reader's extra filter clause is appended as-is, so it must
                // start with its own connector such as " and ...".
                val selection = "calendarType=2 and weekIndex<>-1" + eventReader.getForeignFilterTBL()
                // A failure while reading weekly occasions is only printed. The loader then
                // continues with whatever rows were collected before the failure.
                var cursor: Cursor? = null
                try {
                    cursor = eventReader.database!!.query("calEventTBL", columns, selection, null, null, null, null)
                    val count = cursor.getCount()
                    if (count > 0) {
                        cursor.moveToFirst()
                        for (i in 0 until count) {
                            val occasion = EvnotroOccasionModel()
                            occasion.recordId = cursor.getInt(cursor.getColumnIndex("id")).toLong()
                            val blob = cursor.getBlob(cursor.getColumnIndex("event"))
                            occasion.subject = eventReader.decoder.decrypt(MinorDb.path, blob).trim()
                            occasion.calType = cursor.getInt(cursor.getColumnIndex("calendarType"))
                            occasion.month = cursor.getInt(cursor.getColumnIndex("month"))
                            occasion.day = cursor.getInt(cursor.getColumnIndex("day"))
                            occasion.weekIndex = cursor.getInt(cursor.getColumnIndex("weekIndex"))
                            // Only a holiday value of exactly 1 counts as a holiday.
                            occasion.isHoliday = cursor.getInt(cursor.getColumnIndex("holiday")) == 1
                            occasion.eventIcon = cursor.getString(cursor.getColumnIndex("eventIcon"))
                            weeklyEvents.add(occasion)
                            cursor.moveToNext()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    cursor?.close()
                }
                val context = eventRepository.context
                val today = Epoch(System.currentTimeMillis()).toStructMonth()
                val solarYear = today.year
                val lunarYear = today.toIslamic().year
                val expanded: MutableList<EvnotroOccasionModel> = ArrayList()
                // Turns each "nth weekday of the month" occasion into a concrete day of its month.
                for (occasion in weeklyEvents) {
                    val lunarPrefs = LunarPrefs.getInstance(context)
                    var monthDays = LunarTableConverter.monthLength(lunarPrefs.loadLunarDate(), lunarPrefs.loadCurrentDays(), lunarYear, occasion.month)
                    val month = occasion.month
                    var monthStart = StructIslamicDate(lunarYear, month, 1).toMonth()
                    // The lunar month is first placed in the current lunar year. If its first
                    // day lands outside the current solar year, it is tried again one lunar
                    // year later (if it began before) or earlier (if it began after), so the
                    // expanded dates stay in the solar year being shown.
                    if (monthStart.year != solarYear) {
                        val otherYear = if (monthStart.year < solarYear) lunarYear + 1 else lunarYear - 1
                        monthStart = StructIslamicDate(otherYear, month, 1).toMonth()
                        monthDays = LunarTableConverter.monthLength(lunarPrefs.loadLunarDate(), lunarPrefs.loadCurrentDays(), otherYear, occasion.month)
                    }
                    var weekDay = monthStart.getDayOfWeek() + 1
                    for (day in 1..monthDays) {
                        if (weekDay == occasion.day) {
                            var weekIndex = occasion.weekIndex
                            // The week number is the integer quotient of day - 1 plus one, so
                            // day 15 gives 14 / 7 + 1 = 3 and day 20 gives 19 / 7 + 1 = 3.
                            val week = (day - 1) / 7 + 1
                            // Index 5 (last) falls back to the fourth occurrence when no fifth one exists.
                            if (weekIndex == 5 && week == 4 && day + 7 > monthDays) {
                                weekIndex = 4
                            }
                            if (weekIndex == week) {
                                // The holiday marks are appended to the shared occasion's
                                // title, so each later match of the same occasion adds them
                                // again.
                                if (occasion.isHoliday) {
                                    occasion.subject = occasion.subject + eventReader.redTag + eventReader.holidayLabel
                                }
                                val occasionId = occasion.recordId
                                expanded.add(
                                    EvnotroOccasionModel(occasionId, 2, occasionId.toInt(), occasion.month, day, occasion.subject)
                                )
                            }
                        }
                        if (++weekDay > 7) {
                            weekDay = 1
                        }
                    }
                }
                // The expanded weekly dates go after the built-in occasions and are grouped
                // together with them for this model.
                occasions.addAll(expanded)
                OccasionsLoader.groupOccasions(loader, occasions, model)
            }
        }
        return true
    }
}
