/*
 * Base of three date kinds that share mutable year, month and day fields, a zone and an optional
 * cached instant. Each subclass converts to the others through toDay, toMonth and toIslamic, and
 * computed millisecond values come from the StructDay form read by Calendar. The arithmetic
 * operators mostly go the same way: they read the instant, step it with Calendar, rebuild a
 * StructDay from the new fields and convert it back to the receiver's kind, keeping the new
 * instant as the cache.
 */
package app.date

import java.io.Serializable
import java.util.Calendar
import java.util.Objects
import java.util.TimeZone

sealed class StructDate constructor(
    @JvmField var month: Int,
    @JvmField var day: Int,
    @JvmField var year: Int,
    @Transient val timeZone: TimeZone,
    @Transient val cachedMillis: Long?
) : Cloneable, Serializable, Comparable<StructDate> {

    open fun getDayOfWeek(): Int {
        return toDay().getDayOfWeek()
    }
    /**
     * Compare two dates (using as milliseconds)
     */
    fun compareDates(other: StructDate): Int {
        // Both sides are taken at midnight through toDay, so a StructMonth and a StructDay for the
        // same civil day in the same zone compare as 0, even though equals treats them as
        // different.
        val thisDate = computeStartMillis()
        val dateObj = other.computeStartMillis()
        return thisDate.compareTo(dateObj)
    }

    public override fun clone(): Any {
        return super.clone()
    }
    public abstract fun toMonth(): StructMonth
    abstract fun toIslamic(): StructIslamicDate
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only the same runtime class with the same year, month and day is equal; zone and cached
        // instant are ignored, matching hashCode.
        if (other == null || this.javaClass != other.javaClass) return false

        val otherDate = other as StructDate
        return this.month == otherDate.month && this.day == otherDate.day && this.year == otherDate.year
    }


    abstract fun toDay(): StructDay

    fun toMillisAt(structTime: TimeOfDay): Long {
        return computeMillisAt(structTime, timeZone, true)
    }

    abstract fun copyWith(
        year: Int = this.year,
        month: Int = this.month,
        day: Int = this.day,
        timeZone: TimeZone = this.timeZone,
        cachedMillis: Long? = this.cachedMillis,
    ): StructDate

    /**
     * The cache may be any instant within the day, such as the exact time passed to
     * Epoch.toStructDay, so this can differ from computeStartMillis.
     */
    fun getEpochMillis(): Long {
        return this.cachedMillis ?: computeStartMillis()
    }

    override fun compareTo(other: StructDate): Int {
        return compareDates(other)
    }


    /**
     * Uses the same fields as equals.
     */
    override fun hashCode(): Int {
        return Objects.hash(this.year, this.month, this.day)
    }

    operator fun minus(timeUnit: TimeUnit2): StructDate {
        // Starts from the cached instant when there is one, so the time of day it holds carries
        // into the result.
        val oncon = Calendar.getInstance(this.timeZone)
        oncon.timeInMillis = getEpochMillis()
        oncon.add(
            timeUnit.getTypeId(),
            -timeUnit.amount
        )
        val newmillssecs = oncon.timeInMillis
        // The shifted instant is read back as Gregorian fields in this zone, turned into the
        // receiver's own kind, and kept as cachedMillis.
        return when (this) {
            is StructDay -> {
                val daObj = Calendar.getInstance(this.timeZone)
                daObj.timeInMillis = newmillssecs
                val ckobjyr = daObj.get(Calendar.YEAR)
                val ckobjmoth = daObj.get(Calendar.MONTH) + 1
                val ckobjday = daObj.get(Calendar.DAY_OF_MONTH)
                StructDay(
                    ckobjyr,
                    ckobjmoth,
                    ckobjday,
                    this.timeZone,
                    newmillssecs
                )
            }
            is StructIslamicDate -> {
                val daObj = Calendar.getInstance(this.timeZone)
                daObj.timeInMillis = newmillssecs
                val ckobjyr = daObj.get(Calendar.YEAR)
                val ckobjmoth = daObj.get(Calendar.MONTH) + 1
                val ckobjday = daObj.get(Calendar.DAY_OF_MONTH)
                StructDay(
                    ckobjyr,
                    ckobjmoth,
                    ckobjday,
                    this.timeZone,
                    newmillssecs
                )
                    .toIslamic()
            }
            is StructMonth -> {
                val daObj = Calendar.getInstance(this.timeZone)
                daObj.timeInMillis = newmillssecs
                val ckobjyr = daObj.get(Calendar.YEAR)
                val ckobjmoth = daObj.get(Calendar.MONTH) + 1
                val ckobjday = daObj.get(Calendar.DAY_OF_MONTH)
                StructDay(
                    ckobjyr,
                    ckobjmoth,
                    ckobjday,
                    this.timeZone,
                    newmillssecs
                )
                    .toMonth()
            }
        }
    }

    operator fun plus(dayUnit: DayUnit): StructDate {
        val newmillssecs: Long
        val oncon = Calendar.getInstance(this.timeZone)
        oncon.timeInMillis = getEpochMillis()
        // The amount is always added as days first. For StructDay and StructIslamicDate that is
        // the result, whatever DayUnit subtype is passed.
        oncon.add(Calendar.DAY_OF_MONTH, dayUnit.amount)
        newmillssecs = oncon.timeInMillis
        return when (this) {
            is StructDay -> {
                val daObj = Calendar.getInstance(this.timeZone)
                daObj.timeInMillis = newmillssecs
                val ckobjyr = daObj.get(Calendar.YEAR)
                val ckobjmoth = daObj.get(Calendar.MONTH) + 1
                val ckobjday = daObj.get(Calendar.DAY_OF_MONTH)
                StructDay(
                    ckobjyr,
                    ckobjmoth,
                    ckobjday,
                    this.timeZone,
                    newmillssecs
                )
            }
            is StructIslamicDate -> {
                val daObj = Calendar.getInstance(this.timeZone)
                daObj.timeInMillis = newmillssecs
                val ckobjyr = daObj.get(Calendar.YEAR)
                val ckobjmoth = daObj.get(Calendar.MONTH) + 1
                val ckobjday = daObj.get(Calendar.DAY_OF_MONTH)
                val oakOi =        StructDay(
                    ckobjyr,
                    ckobjmoth,
                    ckobjday,
                    this.timeZone,
                    newmillssecs
                )


                oakOi
                    .toIslamic()
            }
            is StructMonth -> {



                val ib = this as StructMonth
                // Month and year units on a StructMonth skip the day shift computed above.
                // plusMonths clamps the day to the new month. A YearUnit only changes the year
                // field and drops the cache, so the instant is computed again.
                if (dayUnit is MonthUnit) {
                    val addedMonths = ib.plusMonths(dayUnit)
                    return addedMonths
                }
                if (dayUnit is YearUnit) {
                    val newYear = ib.year + dayUnit.amount
                    return ib.copyWith(year = newYear, timeZone = timeZone, cachedMillis = null)
                }


                val daObj = Calendar.getInstance(this.timeZone)
                daObj.timeInMillis = newmillssecs

                val back =             StructDay(
                    daObj.get(Calendar.YEAR),
                    daObj.get(Calendar.MONTH) + 1,
                    daObj.get(Calendar.DAY_OF_MONTH),
                    this.timeZone,
                    newmillssecs
                )
                    .toMonth()

                back

            }
        }
    }

    public fun computeStartMillis(): Long {
        val d = this.toDay()

        val calendar = Calendar.getInstance(this.timeZone)
        // Calendar.set(year, month, day) leaves the hour, minute, second and millisecond of the
        // current time, so the lines below zero them; month is zero-based, hence -1.
        calendar.set(d.year, d.month - 1, d.day)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.timeInMillis


    }

    /**
     * Builds the instant at the given clock time on this date's Gregorian day, in zone or else
     * this date's zone. Without clearMillis, the millisecond of the current time stays in the
     * result.
     */
    fun computeMillisAt(time: TimeOfDay, zone: TimeZone? = null, clearMillis: Boolean): Long {
        val dateOb = this.toDay()

        val calendar = Calendar.getInstance(zone ?: this.timeZone)
        calendar.set(dateOb.year, dateOb.month - 1, dateOb.day, time.hour, time.minute, time.second)
        if (clearMillis) {
            calendar.set(Calendar.MILLISECOND, 0)
        }
        return calendar.timeInMillis
    }

    override fun toString(): String {
        return "StructDate{month=${this.month}, day=${this.day}, year=${this.year}}"
    }

}
