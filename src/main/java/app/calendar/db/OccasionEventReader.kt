/*
 * Reads built-in calendar occasions from calEventTBL in the DlDatabase, decrypts each event blob
 * with DataHelper and MinorDb.path, and adds a colored holiday label to holiday rows. openDatabase
 * must run first, because every query uses database with !!; without it the resulting exception is
 * caught and printed, and the method returns an empty result. Per-day queries combine calendar
 * type, month and day with the foreign filter from getForeignFilterTBL and the start-year filter
 * from withYearFilter. Weekly occasions match each row's week index against the week of the date.
 * The list methods return every fixed-date row, sorted. Any query error is printed, and the method
 * returns what it has collected so far.
 */
package app.calendar.db

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import account.profile2.DataHelper
import app.lunar.LunarPrefs
import app.lunar.LunarTableConverter
import app.database2.DlDatabase
import app.date.StructIslamicDate
import app.location3.AppSettings
import app.othercity.MinorDb
import com.prilavel.salnamaoccasion.data.model.EvnotroOccasionModel

/**
 * Uses context for settings, string and color resources, the DlDatabase and LunarPrefs.
 */
class OccasionEventReader(private val context: Context) {

    // انگلیسی: Set by openDatabase() from the shared DlDatabase instance.
    // فارسی: توسط openDatabase() از نمونهٔ مشترک DlDatabase مقداردهی میشود.
    var database: SQLiteDatabase? = null

    /**
     * Supplies the ipLocaleKey value that getForeignFilterTBL reads.
     */
    private val preferences = AppSettings.getInstance(context)
    val decoder = DataHelper(9)

    // پیشوند رنگ (از منابع برنامه) برای نشانهٔ تعطیلی در متن رویدادها.
    // انگلیسی: Color prefix (from the app resources) for the holiday label appended to event text.
    private val holidayColorTag = "<font color=" + String.format(
        "#%06X",
        context.resources.getColor(2131100077) and 0xFFFFFF,
    ) + ">"
    /**
     * getOccasions and getFixedOccasions use redTag, while the per-day and weekly methods use
     * holidayColorTag. The mask on holidayColorTag drops the alpha byte, so 0xFF00AA00 formats as
     * #00AA00.
     */
    val redTag = "<font color=red>"
    /**
     * Starts and ends with a space, and the closing </font> ends whichever font tag comes before
     * it.
     */
    val holidayLabel = " " + context.getString(2131953109) + " </font>"

    /**
     * Returns true whenever DlDatabase provides a database, even when creating the index fails.
     * That error is only printed. Because of IF NOT EXISTS, running this again leaves the existing
     * index as it is.
     */
    fun openDatabase(): Boolean {
        val dlDatabase = DlDatabase.getInstance(context)
        dlDatabase.openDatabase()
        database = dlDatabase.database

        if(database != null){
            try {
                database?.execSQL("CREATE INDEX IF NOT EXISTS idx_holidays_composite ON calEventTBL (calendarType, month, holiday, start_year);")
            }catch (e:Exception){e.printStackTrace()}
            return true
        }else{
            return false
        }
    }

    // انگلیسی: Extra filter for foreign users: only events allowed outside the country.
    // فارسی: فیلتر اضافه برای کاربران خارجی: فقط رویدادهای مجاز در خارج از کشور.
    fun getForeignFilterTBL(): String {
        // The default is "INTERNAL". Any other stored value, compared without case, adds the
        // filter. A null value also adds it, because Kotlin's String?.equals returns false for
        // null. The filter starts with " and", so it must follow an existing condition.
        val locale = preferences.prefs.getString("ipLocaleKey", "INTERNAL")
        return if (!locale.equals("INTERNAL", ignoreCase = true)) " and foreignIpStatus=1" else ""
    }

    // انگلیسی: Returns the occasions of the given day as HTML text, separated by <br>.
    // فارسی: مناسبت‌های روز داده‌شده را به صورت متن HTML، جداشده با <br>، برمیگرداند.
    fun getDayOccasionsText(calType: Int, year: Int, month: Int, day: Int, sign: Boolean, sample: Boolean): String {
        var occaString = ""
        val listdOcca = StringBuilder()
        val columnsOcca = arrayOf("event", "holiday")
        var selectionForeign: String = getForeignFilterTBL()

        // For calType 1, month 7 and day 15 this gives "calendarType=1 and month=7 and day=15 and
        // weekIndex=-1". weekIndex -1 marks fixed-date rows, and the foreign and year filters are
        // added after it.
        var select1 = "calendarType=" + calType + " and month=" + month + " and day=" + day + " and weekIndex=-1"
        select1 += selectionForeign

        select1 = withYearFilter(year, select1)

        try {
            val cursor = database!!.query("calEventTBL", columnsOcca, select1, null, null, null, null)
            cursor?.moveToFirst()
            val count = cursor?.count ?: 0
            for (i in 0 until count) {
                val event = cursor?.getBlob(cursor.getColumnIndex("event"))
                // When sign is true, each entry starts with "- ".
                val prefix = if (sign) "- " else ""
                occaString = prefix + decoder.decrypt(MinorDb.path, event).trim()

                if (cursor?.getInt(cursor.getColumnIndex("holiday")) == 1) {
                    occaString += holidayColorTag + holidayLabel
                }

                listdOcca.append(occaString)
                // A <br> goes between entries but not after the last one. sample adds another <br>
                // after every entry, so rows A and B with sample give "A<br><br>B<br>".
                if (i < (count - 1))
                    listdOcca.append("<br>")
                if (sample)
                    listdOcca.append("<br>")
                cursor?.moveToNext()
            }

            cursor?.close()
        } catch (e: Exception) {e.printStackTrace()}

        // Empty when no row matches or the query fails before the first entry.
        return listdOcca.toString()
    }

    /**
     * Uses the same selection as getDayOccasionsText, but returns models instead of joined text.
     */
    fun getDayOccasions(calType: Int, year: Int, month: Int, day: Int): ArrayList<EvnotroOccasionModel> {
        val listOccasion = ArrayList<EvnotroOccasionModel>()
        val columnsOcca = arrayOf(
            "id",
            "event",
            "holiday"
        )
        var selectionForeign: String = getForeignFilterTBL()
        var select1 = "calendarType=" + calType + " and month=" + month + " and day=" + day + " and weekIndex=-1"
        select1 += selectionForeign

        select1 = withYearFilter(year, select1)

        try {
            val cursor = database!!.query("calEventTBL", columnsOcca, select1, null, null, null, null)
            cursor?.moveToFirst()
            val count = cursor?.count ?: 0
            for (i in 0 until count){

                // The row id fills both the first constructor argument, as a Long, and the third.
                val calId =  cursor?.getInt(cursor.getColumnIndex("id"))
                val event = cursor?.getBlob(cursor.getColumnIndex("event"))
                var occaString = decoder.decrypt(MinorDb.path,event).trim()

                // The holiday label is added to the decrypted text itself, so callers get HTML in
                // the model's text.
                if (cursor?.getInt(cursor.getColumnIndex("holiday")) == 1)
                    occaString += holidayColorTag + holidayLabel
                listOccasion.add(
                    EvnotroOccasionModel(
                        calId!!.toLong(), calType, calId, month, day, occaString
                    )
                )
                cursor?.moveToNext()
            }
            cursor?.close()
        }catch (e: Exception) {e.printStackTrace()}
        return listOccasion
    }

    /**
     * Every fixed-date occasion of the built-in calendar (weekIndex -1, the foreign filter applied),
     * by calendar type descending, then month and day; a holiday gets the red holiday label.
     */
    fun getOccasions(): ArrayList<EvnotroOccasionModel> {
        val listOccasion = ArrayList<EvnotroOccasionModel>()
        val columnsOcca = arrayOf("id", "event", "calendarType", "month", "day", "holiday", "eventIcon")
        // This filter starts with "weekIndex=-1", so the foreign clause can follow it directly.
        // There is no year filter, so rows with any start_year are returned.
        val select1 = "weekIndex=-1" + getForeignFilterTBL()
        try {
            val cursor = database!!.query(
                "calEventTBL", columnsOcca, select1, null, null, null,
                "calendarType DESC, month ASC, day ASC"
            )
            while (cursor.moveToNext()) {
                val calId = cursor.getInt(cursor.getColumnIndex("id"))
                val event = cursor.getBlob(cursor.getColumnIndex("event"))
                var occaString = decoder.decrypt(MinorDb.path, event).trim()
                val isHoliday = cursor.getInt(cursor.getColumnIndex("holiday")) == 1
                if (isHoliday) occaString += redTag + holidayLabel
                val occasion = EvnotroOccasionModel(
                    calId.toLong(), cursor.getInt(cursor.getColumnIndex("calendarType")), calId,
                    cursor.getInt(cursor.getColumnIndex("month")), cursor.getInt(cursor.getColumnIndex("day")), occaString
                )
                // The constructor does not cover these fields, so they are set afterwards: the id
                // as text, the holiday flag and the icon.
                occasion.calendarId = calId.toString()
                occasion.isHoliday = isHoliday
                occasion.eventIcon = cursor.getString(cursor.getColumnIndex("eventIcon"))
                listOccasion.add(occasion)
            }
            cursor.close()
        } catch (e: Exception) {e.printStackTrace()}
        return listOccasion
    }

    /**
     * Only calendarType 2 rows are used. The day column is compared with weekDay, and weekIndex <>
     * -1 picks week-based rows. A row is kept only when its weekIndex matches the week of date.day
     * that m works out.
     */
    fun getWeeklyOccasions(year: Int, date: StructIslamicDate, weekDay: Int): ArrayList<EvnotroOccasionModel> {
        val listOccasion = ArrayList<EvnotroOccasionModel>()
        val columnsOcca = arrayOf(
            "id",
            "event",
            "calendarType",
            "month",
            "day",
            "weekIndex",
            "holiday",
        )

        val selectionForeign: String = getForeignFilterTBL()
        var select1 = "calendarType=2" +
                " and month=" + date.month + " and day=" +
                weekDay + " and weekIndex<>-1"
        select1 += selectionForeign
        select1 = withYearFilter(year, select1)

        try {
            val cursor =
                database!!.query("calEventTBL", columnsOcca, select1, null, null, null, null)
            // The count is checked before moveToFirst, so an empty result skips the loop
            // completely.
            val count = cursor?.count ?: 0
            if (count > 0) {
                cursor?.moveToFirst()
                for (i in 0 until count) {
                    val calId = cursor?.getInt(cursor.getColumnIndex("id"))
                    var weekIndex = cursor?.getInt(cursor.getColumnIndex("weekIndex"))
                    val dayFa = date.day
                    // m is the week of the month taken from date.day. For example, day 22 gives
                    // 21/7+1 = 4.
                    val m = ((dayFa - 1) / 7) + 1

                    // انگلیسی: weekIndex 5 stands for the last week of the month; it matches the
                    //          fourth week when the month has no further week after it.
                    // فارسی: weekIndex برابر ۵ یعنی هفتهٔ آخر ماه؛ اگر بعد از هفتهٔ چهارم هفتهٔ
                    //        دیگری در ماه نباشد با هفتهٔ چهارم مطابقت دارد.
                    if (weekIndex == 5 && m == 4) {
                        val lunarPrefs = LunarPrefs.getInstance(context)
                        val mDaysInMonth = LunarTableConverter.monthLength(
                            lunarPrefs.loadLunarDate(), lunarPrefs.loadCurrentDays(), date.year, date.month
                        )
                        // For example, in a 29-day month day 23 gives m = 4, and 23 + 7 = 30 > 29,
                        // so a weekIndex 5 row matches. Day 22 in a 30-day month gives 29, which
                        // is not past the month end, so it does not match.
                        if (date.day + 7 > mDaysInMonth) {
                            weekIndex = 4
                        }
                    }

                    if (weekIndex == m) {
                        var occaString = ""
                        val event = cursor?.getBlob(cursor.getColumnIndex("event"))
                        occaString += decoder.decrypt(MinorDb.path, event).trim()

                        if (cursor?.getInt(cursor.getColumnIndex("holiday")) == 1)
                            occaString += holidayColorTag + holidayLabel

                        // The model takes the date's month and day, not the row's columns, with
                        // the calendar type fixed at 2.
                        listOccasion.add(
                            EvnotroOccasionModel(
                                calId!!.toLong(), 2, calId,
                                date.month, date.day, occaString
                            )
                        )
                    }
                    cursor?.moveToNext()
                }
            }
            cursor?.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return listOccasion
    }

    // انگلیسی: Keeps occasions without a start year or whose start year is not after $targetYear.
    // فارسی: فقط مناسبتهایی که سال شروع ندارند یا سال شروعشان بعد از $year نیست نگه داشته میشوند.
    companion object {
        /**
         * Expects a non-empty where clause, because it adds " AND" after it. With year 1400 it
         * adds " AND ( start_year IS NULL OR start_year <= 1400 )".
         */
        @JvmStatic
        fun withYearFilter(targetYear: Int, where: String): String =
            "$where AND ( start_year IS NULL OR start_year <= $targetYear )"
    }

    /**
     * Selects the same rows as getOccasions, in the same order, but fills the model fields
     * directly. These include weekIndex, and the text goes into subject.
     */
    fun getFixedOccasions(): ArrayList<EvnotroOccasionModel> {
        val occasions = ArrayList<EvnotroOccasionModel>()
        val columnsOcca = arrayOf(
            "id",
            "event",
            "calendarType",
            "month",
            "day",
            "weekIndex",
            "holiday",
            "eventIcon"
        )

        var select = getForeignFilterTBL() + " and weekIndex=-1"
        // Removes the first "and" so the clause can start with the filter. " and foreignIpStatus=1
        // and weekIndex=-1" becomes "  foreignIpStatus=1 and weekIndex=-1", and " and
        // weekIndex=-1" becomes "  weekIndex=-1".
        select = select.replaceFirst("and", "")

        try {
            val cursor: Cursor? = database!!.query(
                "calEventTBL", columnsOcca, select,
                null, null, null, "calendarType DESC ,month ASC, day ASC",
            )
            cursor?.moveToFirst()
            // A null cursor skips the loop, so the method returns an empty list.
            if (cursor != null)
                for (i in 0 until cursor.count) {
                    val occasion = EvnotroOccasionModel()
                    val event: ByteArray? =
                        cursor.getBlob(cursor.getColumnIndex("event"))

                    occasion.calendarId = (cursor.getInt(cursor.getColumnIndex("id"))).toString()
                    occasion.subject = decoder.decrypt(MinorDb.path, event).trim()

                    occasion.month = cursor.getInt(cursor.getColumnIndex("month"))
                    occasion.day = cursor.getInt(cursor.getColumnIndex("day"))
                    occasion.calType = cursor.getInt(cursor.getColumnIndex("calendarType"))
                    occasion.weekIndex = cursor.getInt(cursor.getColumnIndex("weekIndex"))
                    occasion.isHoliday = cursor.getInt(cursor.getColumnIndex("holiday")) == 1

                    occasion.eventIcon =
                        cursor.getString(cursor.getColumnIndex("eventIcon"))

                    //highLigh Holiday Events
                    if (occasion.isHoliday)
                        // The red label is added to subject after isHoliday is set, so the flag
                        // and the HTML label both mark a holiday.
                        occasion.subject += redTag + holidayLabel

                    occasions.add(occasion)
                    cursor.moveToNext()
                }
            cursor?.close()
        } catch (npe: Exception) {
            npe.printStackTrace()
        }
        // Rows read before an exception stay in the returned list.
        return occasions
    }

}
