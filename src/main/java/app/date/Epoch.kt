/*
 * Wraps an instant in epoch milliseconds and turns it into the date types through
 * java.util.Calendar: toStructDay reads year, month and day in a zone, toStructMonth converts that
 * day further, and toStructTime reads the clock fields. Arithmetic with TimeUnit2, endOfDay and
 * isToday use a Calendar in the default zone. compareWith and equals reduce each accepted type to
 * a millisecond count before comparing Longs.
 */
package app.date

import java.util.Calendar
import java.util.TimeZone

class Epoch(val millis: Long) : Comparable<Epoch> {

    /** The day of week of this instant's day, worked out once on first read. */
    val lazyValue: kotlin.Lazy<Int> = lazy { toStructDay().getDayOfWeek() }

    /** Two instants in time order (compareWith of the other's millis). */
    override fun compareTo(other: Epoch): Int = compareWith(other)

    /**
     * Reduces other to milliseconds and compares that with millis. A StructDate counts as the
     * start of its day in its own zone, and a Number is truncated by toLong. Any other type, null
     * included, throws IllegalStateException.
     */
    fun compareWith(other: Any?): Int {
        val epochMillis = millis

        return when (other) {
            is Epoch -> epochMillis.compareTo(other.millis)
            is TimeUnit2 -> {
                val unitMillis = other.toMillis()
                epochMillis.compareTo(unitMillis)
            }
            is Number -> {
                val numberValue = other.toLong()
                epochMillis.compareTo(numberValue)
            }
            is StructDate -> {
                val datMills = other.computeStartMillis()
                epochMillis.compareTo(datMills)
            }
            is TimeOfDay -> {
                // time of day expressed in milliseconds
                val item2 = (other.totalMinutes().toInt() * 60 + other.second) * 1000
                // A TimeOfDay carries no date, so it is compared as an offset from midnight with
                // no zone: totalMinutes 90 with second 15 gives (90*60+15)*1000 = 5_415_000, which
                // stays within Int range for times within one day.
                epochMillis.compareTo(item2)
            }
            else -> throw IllegalStateException("cant compare")
        }
    }

    /**
     * Subtracts raw millis and wraps the difference, so the result is a span rather than a point
     * in time: Epoch(5000) - Epoch(2000) is Epoch(3000).
     */
    operator fun minus(other: Epoch): Epoch =
        Epoch(millis - other.millis)

    /**
     * getTypeId supplies the Calendar field to move, so Calendar.add applies its own carrying and
     * month-end clamping; the amount is negated to step backwards.
     */
    operator fun minus(timeUnit: TimeUnit2): Epoch {
        val calendar = Calendar.getInstance().apply {
            timeInMillis = millis
            val oopp = timeUnit.getTypeId()

            add(oopp, -timeUnit.amount)

        }
        return Epoch(calendar.timeInMillis)
    }

    operator fun plus(timeUnit: TimeUnit2): Epoch {
        val calendar = Calendar.getInstance().apply {
            timeInMillis = millis
            add(timeUnit.getTypeId(), timeUnit.amount)
        }
        return Epoch(calendar.timeInMillis)
    }

    /**
     * Calendar.MONTH counts from zero, hence the +1; cachedMillis keeps the exact instant, not the
     * start of the day.
     */
    fun toStructDay(timeZone: TimeZone = TimeZone.getDefault()): StructDay {
        val calendar = Calendar.getInstance(timeZone).apply { timeInMillis = millis }
        return StructDay(
            year = calendar.get(Calendar.YEAR),
            month = calendar.get(Calendar.MONTH) + 1,
            day = calendar.get(Calendar.DAY_OF_MONTH),
            timeZone = timeZone,
            cachedMillis = millis
        )
    }

    fun toStructMonth(timeZone: TimeZone = TimeZone.getDefault()): StructMonth {
        val day = toStructDay(timeZone)
        return day.toMonth()
    }

    fun toStructTime(timeZone: TimeZone = TimeZone.getDefault()): TimeOfDay {
        val calendar = Calendar.getInstance(timeZone).apply { timeInMillis = millis }
        return TimeOfDay(
            hour = calendar.get(Calendar.HOUR_OF_DAY),
            minute = calendar.get(Calendar.MINUTE),
            second = calendar.get(Calendar.SECOND),
            timeZone = timeZone
        )
    }

    /**
     * Both sides are cut to midnight in the default zone and compared with equals, so any two
     * instants on the same local date match.
     */
    fun isToday(): Boolean {
        val todayEpoch = Epoch(Calendar.getInstance().timeInMillis)
        val today = todayEpoch.startOfDay()
        val itemDay = startOfDay()
        return itemDay == today
    }

    fun startOfDay(timeZone: TimeZone = TimeZone.getDefault()): Epoch {
        val calendar = Calendar.getInstance(timeZone).apply {
            timeInMillis = millis
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        return Epoch(calendar.timeInMillis)
    }

    override fun toString(): String = "Epoch(millis=$millis)"

    /**
     * Uses the same reductions as compareWith, but a Number matches only when it is a Long, and
     * unknown types give false instead of throwing.
     */
    override fun equals(other: Any?): Boolean {
        val epochMillis = millis

        return when (other) {
            is Epoch -> epochMillis == other.millis
            is TimeUnit2 -> epochMillis == other.toMillis()
            is Number -> (other is Long) && epochMillis == other.toLong()
            is StructDate -> epochMillis == other.computeStartMillis()
            is TimeOfDay -> {
                // time of day expressed in milliseconds
                val item2 = (other.totalMinutes().toInt() * 60 + other.second) * 1000
                epochMillis == item2.toLong()
            }
            else -> false
        }
    }
    fun getLazyValue(): Int {
        val item2 = lazyValue.value.toInt()

        return item2
    }
    /**
     * Moves to the last millisecond of the local day in the default zone, 23:59:59.999.
     */
    fun endOfDay(): Epoch {
        val calendar = Calendar.getInstance(TimeZone.getDefault()).apply {
            timeInMillis = millis
            set(Calendar.HOUR_OF_DAY, 23)
            set(Calendar.MINUTE, 59)
            set(Calendar.SECOND, 59)
            set(Calendar.MILLISECOND, 999)
        }
        return Epoch(calendar.timeInMillis)
    }
    override fun hashCode(): Int =
        (millis xor (millis ushr 32)).toInt()
}
