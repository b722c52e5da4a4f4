package app.date

import java.io.Serializable
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * offset is fixed when the object is built, from today's date in timeZone, so equal hour fields
 * built on different days can hold different offsets.
 */
class TimeOfDay @JvmOverloads constructor(@JvmField var hour: Int = 0, @JvmField var minute: Int = 0, @JvmField var second: Int = 0, //ساعت محلی تایم زون کامپیوتر
                @JvmField val timeZone: TimeZone = TimeZone.getDefault()
) : Cloneable, Serializable, Comparable<TimeOfDay> {
    @JvmField
    var offset:Long = 0

    init {
        //0) گرفتن تاریخ امروز در تایم زون داده شده
        val calendar = Calendar.getInstance(timeZone)
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val millis = calendar.timeInMillis

        val report = StructDay(year, month, day, timeZone, millis)

        //1) محاسبه میلی ثانیه این ساعت در روز جاری
        val utc = report.computeMillisAt(this, timeZone, true)
        offset = utc
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }

    /**
     * Orders by hour, then minute, then second; timeZone plays no part here, unlike equals.
     */
    override fun compareTo(other: TimeOfDay): Int {
        if (hour <= other.hour) {
            if (hour >= other.hour) {
                if (minute <= other.minute) {
                    if(minute >=other.minute)
                        return second.compareTo(other.second)
                }else
                    return 1
            }else{
                return -1
            }
            return -1
        }
        return 1
    }


    /**
     * Seconds are dropped and fields are zero-padded; the digits follow the default locale.
     */
    fun formatHourMinute(): String {
        return String.format(
            Locale.getDefault(),
            "%02d:%02d",
            hour, minute
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TimeOfDay) return false
        if (hour != other.hour) return false
        if (minute != other.minute) return false
        if (second != other.second) return false
        if (timeZone != other.timeZone) return false
        return true
    }

    /**
     * Wraps within one day, e.g. 23:30:00 plus 45 minutes gives (84600 + 2700) % 86400 = 900, so
     * 00:15:00. Sub-second parts of timeUnit are truncated.
     */
    operator fun plus(timeUnit: TimeUnit2): TimeOfDay {
        val total=(totalMinutes()).toInt()
        val max=(86400)
        var result = (total*60+second+
                (timeUnit.toMillis()/1000).toInt()) % max
        // Kotlin's % keeps the sign, so a negative sum lands in -86399..0 and one addition brings
        // it back into range.
        if (result < 0) {
            result += max
        }
        val hour =  (result / 3600)
        val min=(result %3600) / 60
        val sec=result %60
        // The result always takes the default zone, not this instance's timeZone.
        val tmp =  TimeZone.getDefault()
        return TimeOfDay(hour,min,sec,tmp)
    }

    fun totalMinutes(): Long {
        return hour * 60L + minute
    }

    /**
     * Uses the same four fields as equals, so equal instances hash alike.
     */
    override fun hashCode(): Int {
        var result = hour
        result = 31 * result + minute
        result = 31 * result + second
        result = 31 * result + timeZone.hashCode()
        return result
    }

    override fun toString(): String {
        return "StructTime(hour=$hour, min=$minute, second=$second, timeZone=$timeZone)"
    }

    /** Clock times read from an instant, as the Java callers ask for them. */
    companion object {
        /** The clock time of the instant millis in zone (the default zone when none is given). */
        @JvmStatic
        @JvmOverloads
        fun fromMillis(millis: Long, zone: TimeZone = TimeZone.getDefault()): TimeOfDay =
            Epoch(millis).toStructTime(zone)

        /** The current clock time in the default zone. */
        @JvmStatic
        fun now(): TimeOfDay = fromMillis(System.currentTimeMillis())

        /** A duration of seconds as a clock reading "HH:mm:ss", wrapped within one day. */
        @JvmStatic
        fun formatSeconds(seconds: Long): String {
            val inDay = ((seconds % 86400) + 86400) % 86400
            return String.format(Locale.getDefault(), "%02d:%02d:%02d", inDay / 3600, inDay % 3600 / 60, inDay % 60)
        }
    }


}
