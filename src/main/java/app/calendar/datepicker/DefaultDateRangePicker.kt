/*
 * Sets a date picker's opening date and its year bounds according to a variant. Variant 0 comes
 * only from the first constructor's pickerType; it opens at 1365/1/1 and allows years from 1300 to
 * the current converted year. Every other variant opens at today's converted date and allows years
 * from the current one up to 1499. The second constructor always uses variant 1.
 */
package app.calendar.datepicker

import android.content.Context
import app.date.StructDay
import app.date.StructMonth
import app.date.TimeOfDay
import java.util.Calendar
import java.util.TimeZone

class DefaultDateRangePicker : DateTimePickerManager {

    /**
     * Any value other than 0 takes the else branches, so it behaves like 1.
     */
    val variant: Int

    constructor(
        context: Context,
        onDateSelectedListener: OnDateSelectedListener,
        title: String,
        cancelable: Boolean,
        pickerType: Int
    ) : super(context, onDateSelectedListener, title, cancelable) {
        this.variant = pickerType
    }

    constructor(
        context: Context,
        onDateSelectedListener: OnDateSelectedListener,
        onTimeSelectedListener: OnTimeSelectedListener?,
        title: String
    ) : super(context, onDateSelectedListener, onTimeSelectedListener, title) {
        this.variant = 1
    }

    override fun applyStartDefault() {
        when (variant) {
            0 -> updateCalendarView(StructMonth(1365, 1, 1), TimeOfDay(), false)
            else -> {
                val timeZone = TimeZone.getDefault()
                val calendar = Calendar.getInstance(timeZone)

                // Today's date is built from the device calendar, with the month made 1-based, and
                // then converted, so the picker starts on today in its own calendar.
                val date = StructDay(
                    /* year = */ calendar[Calendar.YEAR],
                    /* month = */ calendar[Calendar.MONTH] + 1,
                    /* day = */ calendar[Calendar.DAY_OF_MONTH],
                    /* timeZone = */ timeZone,
                    /* millis = */ calendar.timeInMillis
                ).toMonth()

                updateCalendarView(date, TimeOfDay(), false)
            }
        }
    }

    override fun applyEndDefault() {
        when (variant) {
            0 -> {
                // For variant 0 the minimum is fixed and the maximum follows today, so the range
                // ends at the current year.
                helper.setMinYear(1300)

                val timeZone = TimeZone.getDefault()
                val calendar = Calendar.getInstance(timeZone)
                val date = StructDay(
                    /* year = */ calendar[Calendar.YEAR],
                    /* month = */ calendar[Calendar.MONTH] + 1,
                    /* day = */ calendar[Calendar.DAY_OF_MONTH],
                    /* timeZone = */ timeZone,
                    /* millis = */ calendar.timeInMillis
                ).toMonth()
                helper.setMaxYear(date.year)
            }

            else -> {
                // Here the bounds are reversed: the maximum is fixed and the minimum is the
                // current converted year.
                helper.setMaxYear(1499)

                val timeZone = TimeZone.getDefault()
                val calendar = Calendar.getInstance(timeZone)
                val date = StructDay(
                    /* year = */ calendar[Calendar.YEAR],
                    /* month = */ calendar[Calendar.MONTH] + 1,
                    /* day = */ calendar[Calendar.DAY_OF_MONTH],
                    /* timeZone = */ timeZone,
                    /* millis = */ calendar.timeInMillis
                ).toMonth()
                helper.setMinYear(date.year)
            }
        }
    }
}
