package app.sound2

import alarmlog.AlarmLogRepository
import android.content.Context
import app.azan2.SolarCalculator
import app.date.StructDate
import app.date.StructDay
import app.date.TimeOfDay
import app.location3.AppSettings
import app.reminder.AzanEventId
import app.reminder.ReminderAction
import app.reminder.ReminderType
import app.reminder.SentState
import app.timezone.SummerTimeResolver
import com.prilavel.powersaving.data.model.remote.AlarmLogModel
import java.util.Calendar
import java.util.TimeZone
import unnamed.AbstractDate
import unnamed.PrayAlarmScheduler

/**
 * The day's prayer alarms. Each alarm is a broadcast to PrayTimeReceiver whose mode is the
 * AzanEventId of the alarm: 1 to 6 the azans of the azan_on slots, 7 the midnight run that sets up
 * the next day, 8 to 15 the alarms of the remind_on slots.
 */
class PrayerUtil {

    /**
     * Sets today's azan and prayer-time alarms that are still ahead, and the midnight alarm; the
     * count goes into the alarm log under the place that asked ([action]).
     */
    fun schedulePrayerAlarms(context: Context, action: ReminderAction) {
        val settings = AppSettings.getInstance(context)
        val scheduler = PrayAlarmScheduler(context)
        val now = System.currentTimeMillis()
        val today = Calendar.getInstance()
        val times = prayerInstants(
            settings,
            today.get(Calendar.YEAR),
            today.get(Calendar.MONTH) + 1,
            today.get(Calendar.DAY_OF_MONTH)
        )

        // The azan_on slots: sobh, zohr, asr, rabbana, maghreb, esha. Rabbana has no time of its
        // own among the computed ones, so it is not set here.
        val azanOn = settings.azanOn
        val azanTimes = intArrayOf(FAJR, DHUHR, ASR, -1, MAGHRIB, ISHA)
        for (slot in azanTimes.indices) {
            val time = if (azanTimes[slot] < 0) null else times[azanTimes[slot]]
            if (time != null && slot < azanOn.size) {
                scheduler.scheduleAndLog(time, 0, now, slot + 1, azanOn[slot], slot + 1)
            }
        }

        // The remind_on slots follow the eight times in order (PrayerName).
        val remindOn = settings.remindOn
        for (index in times.indices) {
            val time = times[index]
            if (time != null && index < remindOn.size) {
                scheduler.scheduleIfDue(time, 0, now, AzanEventId.ALARM_AZAN_SOBH_ID.eventId + index, remindOn[index])
            }
        }

        val midnight = Calendar.getInstance()
        midnight.add(Calendar.DAY_OF_MONTH, 1)
        midnight.set(Calendar.HOUR_OF_DAY, 0)
        midnight.set(Calendar.MINUTE, 0)
        midnight.set(Calendar.SECOND, 0)
        midnight.set(Calendar.MILLISECOND, 0)
        scheduler.setAlarm(AzanEventId.ALARM_MID_NIGHT_ID.eventId, midnight.timeInMillis)

        val log = AlarmLogModel()
        log.setCount(scheduler.alarmCount)
        log.setPlace(action.place)
        log.retryCount = SentState.NOT_SENT.value
        log.setType(ReminderType.AZAN.type)
        AlarmLogRepository(context).saveLog(log)
    }

    /**
     * The eight times of the given day (fajr, sunrise, dhuhr, asr, sunset, maghrib, isha,
     * midnight) at the stored coordinates, as clock times whose offset is the instant, rounded to
     * the minute; null where the sun does not reach the angle.
     */
    private fun prayerInstants(settings: AppSettings, year: Int, month: Int, day: Int): Array<TimeOfDay?> {
        val hours = solarHours(settings, year, month, day, settings.longitude, settings.latitude)
        return hours.map { h ->
            if (h.isNaN()) null else TimeOfDay.fromMillis(instantOf(year, month, day, h, settings.longitude))
        }.toTypedArray()
    }

    /**
     * Sun-angle steps of the PrayTimes method over SolarCalculator: the eight times of a Gregorian
     * day in local solar hours at the longitude, NaN where the sun does not reach the angle.
     */
    private fun solarHours(settings: AppSettings, year: Int, month: Int, day: Int, longitude: Double, latitude: Double): DoubleArray {
        val prefs = settings.prefs
        val method = METHODS[prefs.getString("calc_type", "0")!!.toInt().coerceIn(0, METHODS.size - 1)]
        val asrFactor = if (prefs.getString("asr_type", "0") == "1") 2.0 else 1.0
        val jafariMidnight = prefs.getString("nimeshab_type", "0") != "1"

        val sun = SolarCalculator()
        sun.latitude = latitude
        sun.longitude = longitude
        sun.method = prefs.getString("higherLatitudes_type", "3")!!.toInt()
        sun.julianDate = julianDate(year, month, day) - sun.longitude / (15.0 * 24.0)

        // One pass from the usual guesses (hours / 24) is enough for minute accuracy.
        var fajr = sun.prayerTime(method.fajrAngle, 5.0 / 24, "ccw")
        val sunrise = sun.prayerTime(RISE_SET_ANGLE, 6.0 / 24, "ccw")
        val dhuhr = SolarCalculator.normalizeHours(12.0 - SolarCalculator.sunCoordinates(sun.julianDate + 12.0 / 24)[1])
        val declination = SolarCalculator.sunCoordinates(sun.julianDate + 13.0 / 24)[0]
        val asrAngle = -Math.toDegrees(Math.atan(1.0 / (asrFactor + Math.tan(Math.toRadians(Math.abs(sun.latitude - declination))))))
        val asr = sun.prayerTime(asrAngle, 13.0 / 24, "cw")
        val sunset = sun.prayerTime(RISE_SET_ANGLE, 18.0 / 24, "cw")
        var maghrib = if (method.maghribMinutes) sunset + method.maghrib / 60 else sun.prayerTime(method.maghrib, 18.0 / 24, "cw")
        var isha = if (method.ishaMinutes) maghrib + method.isha / 60 else sun.prayerTime(method.isha, 18.0 / 24, "cw")

        // Where the sun stays too high or too low, the chosen higher-latitude rule limits fajr,
        // isha and an angle-based maghrib to a portion of the night.
        if (sun.method != 0) {
            val night = SolarCalculator.normalizeHours(sunrise - sunset)
            fajr = sun.stepTowards(fajr, sunrise, method.fajrAngle, night, "ccw")
            if (!method.ishaMinutes) isha = sun.stepTowards(isha, sunset, method.isha, night, "cw")
            if (!method.maghribMinutes) maghrib = sun.stepTowards(maghrib, sunset, method.maghrib, night, "cw")
        }
        val midnight = sunset + SolarCalculator.normalizeHours((if (jafariMidnight) fajr else sunrise) - sunset) / 2
        return doubleArrayOf(fajr, sunrise, dhuhr, asr, sunset, maghrib, isha, midnight)
    }

    /**
     * Sun angles (degrees below the horizon) of a calculation method; maghrib and isha are
     * minutes after sunset and maghrib where the flag says so.
     */
    private class Method(
        val fajrAngle: Double,
        val maghribMinutes: Boolean,
        val maghrib: Double,
        val ishaMinutes: Boolean,
        val isha: Double
    )

    companion object {
        const val FAJR = 0
        const val DHUHR = 2
        const val ASR = 3
        const val MAGHRIB = 5
        const val ISHA = 6

        /** Sunrise and sunset: the sun's upper edge on the horizon, refraction included. */
        private const val RISE_SET_ANGLE = 0.833

        /**
         * The calc_type choices in the order the settings list them (azan_type_items): Tehran
         * (Institute of Geophysics), Jafari (Leva Institute, Qum), MWL, ISNA, Egypt, Makkah, Karachi.
         */
        private val METHODS = arrayOf(
            Method(17.7, false, 4.5, false, 14.0),
            Method(16.0, false, 4.0, false, 14.0),
            Method(18.0, true, 0.0, false, 17.0),
            Method(15.0, true, 0.0, false, 15.0),
            Method(19.5, true, 0.0, false, 17.5),
            Method(18.5, true, 0.0, true, 90.0),
            Method(18.0, true, 0.0, false, 18.0)
        )

        /**
         * The eight times (fajr, sunrise, dhuhr, asr, sunset, maghrib, isha, midnight) of [date]
         * at the given place as "H:MM", on the clock of the stored city: its GMT offset
         * (gmt_type) plus the daylight-saving hours in force for it on that day.
         */
        @JvmStatic
        fun getPrayTimes(context: Context, date: StructDate, longitude: Double, latitude: Double): Array<String> {
            val settings = AppSettings.getInstance(context)
            val gregorian = date.toDay()
            val summer = SummerTimeResolver(context).resolveByCityType(gregorian, settings.dbTypeCity)
            val zoneHours = gmtHours(settings.gmtType) + (if (summer.active) summer.amount else 0.0)
            val shift = zoneHours - longitude / 15.0
            return PrayerUtil().solarHours(settings, gregorian.year, gregorian.month, gregorian.day, longitude, latitude)
                .map { hours -> if (hours.isNaN()) "-----" else SolarCalculator.formatHours(hours + shift) }
                .toTypedArray()
        }

        /**
         * The azan times of [date] at the given place as instants (epoch millis, rounded to the
         * minute), keyed by the AzanEventId of each azan; a time the sun does not reach is left out.
         */
        @JvmStatic
        fun calculate(context: Context, date: StructDate, longitude: Double, latitude: Double): HashMap<Int, Long> {
            val settings = AppSettings.getInstance(context)
            val gregorian = date.toDay()
            val hours = PrayerUtil().solarHours(settings, gregorian.year, gregorian.month, gregorian.day, longitude, latitude)
            val azans = arrayOf(
                AzanEventId.AZAN_SOBH_ID to FAJR,
                AzanEventId.AZAN_ZOHR_ID to DHUHR,
                AzanEventId.AZAN_ASR_ID to ASR,
                AzanEventId.AZAN_MAGHREB_ID to MAGHRIB,
                AzanEventId.AZAN_ESHA_ID to ISHA
            )
            val times = HashMap<Int, Long>()
            for ((event, index) in azans) {
                if (!hours[index].isNaN()) {
                    times[event.eventId] = instantOf(gregorian.year, gregorian.month, gregorian.day, hours[index], longitude)
                }
            }
            return times
        }

        /** getPrayTimes for a date of the older calendar classes (unnamed.AbstractDate), by its Gregorian day. */
        @JvmStatic
        fun getPrayTimes(context: Context, date: AbstractDate, longitude: Double, latitude: Double): Array<String> =
            getPrayTimes(context, structDayOf(date), longitude, latitude)

        /** calculate for a date of the older calendar classes (unnamed.AbstractDate), by its Gregorian day. */
        @JvmStatic
        fun calculate(context: Context, date: AbstractDate, longitude: Double, latitude: Double): HashMap<Int, Long> =
            calculate(context, structDayOf(date), longitude, latitude)

        /** The Gregorian day of an AbstractDate (both months 1-based). */
        private fun structDayOf(date: AbstractDate): StructDay {
            val gregorian = date.toGregorian()
            return StructDay(gregorian.year, gregorian.month, gregorian.day)
        }

        /**
         * The instant of a solar hour of a Gregorian day at the longitude: minus longitude / 15
         * makes it a UTC hour, rounded to the minute.
         */
        private fun instantOf(year: Int, month: Int, day: Int, solarHours: Double, longitude: Double): Long {
            val dayStart = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            dayStart.clear()
            dayStart.set(year, month - 1, day)
            return dayStart.timeInMillis + Math.round((solarHours - longitude / 15.0) * 60.0) * 60_000L
        }

        /** "+3:30" as 3.5, "-4:00" as -4.0. */
        private fun gmtHours(gmt: String): Double {
            val negative = gmt.startsWith("-")
            val parts = gmt.trimStart('+', '-').split(":")
            val hours = parts[0].toDouble() + (if (parts.size > 1) parts[1].toDouble() / 60 else 0.0)
            return if (negative) -hours else hours
        }

        /** The Julian date at 0h UT of a Gregorian date. */
        private fun julianDate(year: Int, month: Int, day: Int): Double {
            var y = year
            var m = month
            if (m <= 2) {
                y -= 1
                m += 12
            }
            val a = Math.floor(y / 100.0)
            val b = 2 - a + Math.floor(a / 4)
            return Math.floor(365.25 * (y + 4716)) + Math.floor(30.6001 * (m + 1)) + day + b - 1524.5
        }
    }
}
