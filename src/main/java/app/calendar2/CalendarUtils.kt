/*
 * Converts between epoch millis and the app.date day, month and time structures in a chosen time
 * zone, and shifts dates by days or months. Instance methods use the timeZone field, which the
 * no-arg constructor sets to the device default and the Int constructor sets to a fixed GMT+3:30.
 * The companion helpers use the device default zone or pass no zone at all.
 */
package app.calendar2

import app.date.DayUnit

import app.date.MinuteUnit

import app.date.Epoch
import app.date.MonthUnit
import app.date.StructDate
import app.date.StructDay
import app.date.StructMonth
import app.date.TimeOfDay
import calendar.conversion.CalendarConverter
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class CalendarUtils {

	var timeZone: TimeZone = TimeZone.getDefault()

	constructor() {
		this.timeZone = TimeZone.getDefault()
	}

	constructor(forEpoch: Int) {
		this.timeZone = TimeZone.getTimeZone("GMT+3:30")
	}

	fun daysFromNow(days: Int): Long {
		val epochMillis = Calendar.getInstance().timeInMillis
		val todayMillis = Epoch(epochMillis).startOfDay(timeZone)
		// Takes the start of the current day in timeZone and applies DayUnit(days) with the minus
		// operator, so days = 2 gives the day start two days earlier.
		return Date((todayMillis - DayUnit(days)).millis).time
	}

	fun toCalendarDate(timeMillis: Long): StructMonth {
		return Epoch(timeMillis).toStructMonth(timeZone)
	}

	fun getMonth(epochMillis: Long): Long {
		val calendarMonth = Epoch(epochMillis).startOfDay(timeZone)
		return calendarMonth.millis
	}

	fun addTime(timeInMillis: Long, others: TimeOfDay?): Long {
		val calendarDate = Epoch(timeInMillis).toStructDay(timeZone)
		// The day of timeInMillis at the given clock time.
		return calendarDate.computeMillisAt(others!!, timeZone, true)
	}

	fun toMillis(christDate: StructDate): Long {
		return toMillisWithTime(christDate, TimeOfDay())
	}

	fun toMillisWithTime(christDate: StructDate, time: TimeOfDay): Long {
		return christDate.computeMillisAt(time, timeZone, true)
	}

	fun toJavaDate(christDate: StructDate): Date {
		val date = christDate.toDay()
		// set(year, month, day) keeps the remaining fields from getInstance, so the result carries
		// the current clock time on the given date rather than the start of that day.
		val calendar = Calendar.getInstance(timeZone)
		// Calendar months are zero-based
		calendar.set(date.year, date.month - 1, date.day)
		return Date(calendar.timeInMillis)
	}

	fun formatDate(epochMillis: Long): String {
		val calendarDate = Epoch(epochMillis).toStructTime(timeZone)
		return calendarDate.formatHourMinute()
	}

	companion object {

		//Utility Functions
		//Manipulating Dates
		@JvmStatic
		fun addDays(number: Int, epochMillis: Long): Long {
			var calendarDate: StructDate = Epoch(epochMillis).toStructDay()
			val timeSpan = DayUnit(number)
			// The DayUnit is subtracted here as well, so a positive number moves the date earlier.
			calendarDate = calendarDate - timeSpan
			return calendarDate.getEpochMillis()
		}

		@JvmStatic
		fun isWithinOneDay(epochMillis: Long): Boolean {
			val launchTime = Calendar.getInstance().timeInMillis
			val launchDate = Epoch(launchTime)
			val timeDiff = launchDate.minus(Epoch(epochMillis))
			return timeDiff.compareWith(DayUnit(1)) >= 0
		}

		@JvmStatic
		fun addMonths(months: Int, epochMillis: Long): Long {
			val calendarDate = Epoch(epochMillis)
			val shamsiDate = calendarDate.toStructDay(TimeZone.getDefault())

			val timeSpan2 = MonthUnit(months)
			val timeSpan1 = MinuteUnit(1)

			// Adds the months at month level, then subtracts one minute, so the result falls one
			// minute before the shifted month's instant rather than on it.
			val monthDiff = shamsiDate.toMonth().plusMonths(timeSpan2)

			val minusTime = monthDiff - timeSpan1
			return minusTime.getEpochMillis()
		}

		/**
		 * The number of days in the given solar month
		 */
		@JvmStatic
		fun daysInMonth(solarYear: Int, solarMonth: Int): Int {
			// Months 1 to 6 give 31 and months 7 to 11 give 30. Month 12 or above gives 30 in a
			// long year and 29 otherwise; for example, (year, 12) with isLongYear false yields 29.
			return when {
				solarMonth <= 6 -> 31
				solarMonth >= 12 -> if (CalendarConverter.getInstance().isLongYear(solarYear.toDouble())) 30 else 29
				else -> 30
			}
		}

		/**
		 * Convert gregorian date time to millis, based on the default timezone.
		 */
		@JvmStatic
		fun gregorianToMillis(gregorianDate: StructDay, time: TimeOfDay?): Long {
			return gregorianDate.computeMillisAt(time!!, TimeZone.getDefault(), true)
		}

		/**
		 * Convert a solar date time to millis, based on the default timezone.
		 */
		@JvmStatic
		fun solarToMillis(solarDate: StructDate, structTime: TimeOfDay): Long {
			return solarDate.computeMillisAt(structTime, TimeZone.getDefault(), false)
		}

	}
}
