/*
 * Decides whether daylight saving applies to a date and by how much, picking the source from the
 * AppSettings city type: server periods, a fixed day window in the converted calendar, the device
 * time zone, or a stored config. Results are returned or saved as JSON under summerTimeCheckBox.
 * Each path records the type in cityType first, because resolveForeignDst reads it.
 */
package app.timezone

import android.content.Context
import app.calendar2.CalendarUtils
import app.date.StructDate
import app.date.StructDay
import app.digits.ViewInflater
import app.location3.AppSettings
import com.google.gson.Gson
import app.summertime.SummerTimeConfig
import java.util.Calendar
import java.util.TimeZone

class SummerTimeResolver(val context: Context) {

    val helper = CalendarUtils()
    /**
     * resolveForeignDst dereferences this with !!, so a resolve path must set it before reaching
     * that method.
     */
    var cityType: String? = null

    companion object {

        // True from the 2nd day of month 1 through day 30 of month 6 in the Shamsi calendar
        @JvmStatic
        fun isDaylightDate(christDate: StructDate): Boolean {
            val startMonth = 1
            val startDay = 2
            val timezone = TimeZone.getDefault()

            val shamsiDate = christDate.toMonth()
            val month = shamsiDate.month

            // Edge days decide the bounds: month 1 day 1 gives false, month 1 day 2 true, month 6
            // day 30 true, month 6 day 31 false.
            val isBetweenStart = month in (startMonth + 1)..<6 ||
                    (month == startMonth && shamsiDate.day >= startDay) ||
                    (month == 6 && shamsiDate.day <= 30)

            return isBetweenStart
        }


    }

    /**
     * Acts only for dbTypeCity -1 with gmtType +3:30; only month 1 day 2 and month 6 day 31 of the
     * converted date get specific values, and any other day stores amount 0.0, active.
     */
    fun saveSummerTimeSetting() {
        val settings = AppSettings.getInstance(context)
        val cityType = settings.dbTypeCity

        if (-1 == cityType &&
            settings.gmtType.equals("+3:30", ignoreCase = true)
        ) {
            // For this case getCityType gives userDefineCityInIran, so a fall-through to
            // resolveForeignDst yields amount 0.0, inactive.
            this.cityType = getCityType(cityType)
            val timezone = TimeZone.getDefault()
            val calendar = Calendar.getInstance(timezone)
            val date = StructDay(month = calendar.get(Calendar.MONTH) + 1, day = calendar.get(Calendar.DAY_OF_MONTH), year = calendar.get(Calendar.YEAR), timeZone = timezone, cachedMillis = calendar.timeInMillis)

            val config: SummerTimeConfig
            val shamsiDate = date.toMonth()
            val month = shamsiDate.month
            val day = shamsiDate.day
            val startMonth = 1
            val startDay = 2
            val endMonth = 6
            val endDay = 31
            if (month == startMonth && day == startDay) {
                // After the fixed cutoff date, server periods replace the fixed amount.
                config = if (helper.toJavaDate(StructDay(2023, 3, 21)).before(helper.toJavaDate(date))) {
                    resolveFromDbCities(date)
                } else {
                    SummerTimeConfig(1.0, true)
                }
            } else if (month == endMonth && day == endDay) {
                config = if (helper.toJavaDate(StructDay(2023, 3, 21)).before(helper.toJavaDate(date))) {
                    resolveFromDbCities(date)
                } else {
                    SummerTimeConfig(0.0, true)
                }
            } else {
                config = SummerTimeConfig(0.0, true)
            }

            val rawSettings = AppSettings.getInstance(context)
            ViewInflater.putString(
                rawSettings.prefs,
                "summerTimeCheckBox",
                Gson().toJson(config),
            )
        }
    }

    /**
     * dbTypeCity 3 and 1 or 2 name database cities; any other value, -1 included, falls back to
     * the gmtType check.
     */
    fun getCityType(cityType: Int): String {
        if (3 == cityType) {
            return "iranDbCity"
        }
        if (2 == cityType || 1 == cityType) {
            return "foreignDbCity"
        }
        if ("+3:30".equals(
                AppSettings.getInstance(context).gmtType,
                ignoreCase = true,
            )
        ) {
            return "userDefineCityInIran"
        }
        return "userDefineCityInForeign"
    }

    fun isSummerTimeNow(): Boolean {
        val timezone = TimeZone.getDefault()
        val calendar = Calendar.getInstance(timezone)
        val date = StructDay(month = calendar.get(Calendar.MONTH) + 1, day = calendar.get(Calendar.DAY_OF_MONTH), year = calendar.get(Calendar.YEAR), timeZone = timezone, cachedMillis = calendar.timeInMillis)
        val settings = AppSettings.getInstance(context)
        // Only the amount counts here; the active flag is ignored.
        return resolveByCityType(date, settings.dbTypeCity).amount != 0.0
    }

    /**
     * Same guard as saveSummerTimeSetting, but stores resolveIranDate's result for today.
     */
    fun saveSummerTimeCheck() {
        val settings = AppSettings.getInstance(context)
        val cityType = settings.dbTypeCity
        if (-1 == cityType &&
            settings.gmtType.equals("+3:30", ignoreCase = true)
        ) {
            this.cityType = getCityType(cityType)
            val timezone = TimeZone.getDefault()
            val calendar = Calendar.getInstance(timezone)
            val date = StructDay(month = calendar.get(Calendar.MONTH) + 1, day = calendar.get(Calendar.DAY_OF_MONTH), year = calendar.get(Calendar.YEAR), timeZone = timezone, cachedMillis = calendar.timeInMillis)

            ViewInflater.putString(
                settings.prefs,
                "summerTimeCheckBox",
                Gson().toJson(resolveIranDate(date)),
            )
        }
    }

    /**
     * Sets cityType as a side effect; getCityType only yields the four names matched here.
     */
    fun resolveByCityType(christDate: StructDate, cityType: Int): SummerTimeConfig {
        this.cityType = getCityType(cityType)
        return when (this.cityType) {
            "userDefineCityInForeign", "foreignDbCity" -> resolveFromDbCities(christDate)
            "iranDbCity" -> resolveIranDate(christDate)
            "userDefineCityInIran" -> {
                val rawSettings = AppSettings.getInstance(context)
                rawSettings.summerTimeConfig
            }

            else -> SummerTimeConfig(0.0, false)
        }
    }

    fun resolveIranDate(christDate: StructDate): SummerTimeConfig {
        val startDate = StructDay(2023, 3, 21)
        // A date after the cutoff uses server periods; on or before it, the isDaylightDate window
        // sets amount 1.0 or 0.0.
        return if (helper.toJavaDate(startDate).before(helper.toJavaDate(christDate))) {
            resolveFromDbCities(christDate)
        } else {
            val active = isDaylightDate(christDate)
            SummerTimeConfig(
                if (active) 1.0 else 0.0,
                isDaylightDate(christDate),
            )
        }
    }

    fun resolveForeignDst(christDate: StructDate): SummerTimeConfig {
        var amount = 0.0
        // Iran-type cities always get amount 0.0, inactive, here.
        if (cityType!!.equals("iranDbCity") ||
            cityType!!.equals("userDefineCityInIran")
        ) {
            return SummerTimeConfig(0.0, false)
        }

        val timezone = TimeZone.getDefault()
        var active = false
        if (timezone.useDaylightTime()) {
            val toDay = christDate.toDay()
            val calendar = Calendar.getInstance(TimeZone.getDefault())
            // StructDate months are 1-based and Calendar's are 0-based; the time of day stays the
            // current one.
            calendar.set(toDay.year, toDay.month - 1, toDay.day)
            active = timezone.inDaylightTime(calendar.time)
        }

        if (active) {
            amount = 1.0
        }
        return SummerTimeConfig(amount, active)
    }

    // Uses the server periods; falls back to the device time zone when none has started yet
    fun resolveFromDbCities(christDate: StructDate): SummerTimeConfig {
        var active = false
        var amount = 0.0
        var label: String? = null
        // Stays true unless some period started before the date, so an empty or all-future list
        // falls back to the device zone.
        var loopEnded = true

        // A null list skips the loop and goes straight to the device rules.
        val summerTimes = AppSettings.getInstance(context).serverTimeZones
            ?: return resolveForeignDst(christDate)
        for (summerTime in summerTimes) {
            val startDate = summerTime.startDate
            val endDate = summerTime.endDate

            if (helper.toJavaDate(startDate).before(helper.toJavaDate(christDate))) {
                val transitionMonth = startDate.month
                val currentMonth = christDate.month

                loopEnded = false
                // Compares the date's month and day with the period's directly; with start month 1
                // day 2 and end month 6 day 30, month 4 day 10 matches and month 7 day 1 does not.
                // The first match wins.
                if (currentMonth > transitionMonth && currentMonth < endDate.month ||
                    currentMonth == transitionMonth && christDate.day >= startDate.day ||
                    currentMonth == endDate.month && christDate.day <= endDate.day
                ) {
                    amount = summerTime.daylight
                    active = amount != 0.0
                    label = summerTime.gmt
                    break
                }
            }
        }

        if (loopEnded) {
            return resolveForeignDst(christDate)
        }

        // Periods that started but none of which matched reach here with amount 0.0, inactive and
        // no label.
        val config = SummerTimeConfig()
        config.active = active
        config.amount = amount
        config.label = label
        return config
    }
}
