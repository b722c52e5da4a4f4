package app.calendar.datepicker

import android.app.AlertDialog
import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import app.date.StructDate
import app.date.StructMonth
import app.date.TimeOfDay
import com.prilavel.badesaba.R
import com.prilavel.persiandatetimepicker.DatePicker
import com.prilavel.persiandatetimepicker.TimePicker
import persiancalendar.PersianCalendar
import java.util.Calendar

/**
 * Opens a dialog with the Persian date wheels ([helper]), and the time wheels when a time listener
 * is given; its OK button hands the picked date, then the picked time, to the listeners. The dialog
 * opens on the date set last (setDateTime), else on the subclass's start date (applyStartDefault);
 * the subclass bounds the years (applyEndDefault) before each opening.
 *
 * The constructors' boolean is read as the dialog's cancelable flag (a reading: its callers pass
 * true from the wizard and false from the recurrence sheet, and the older name isIranian can't
 * be the calendar type, since the wheels are always Persian).
 */
abstract class DateTimePickerManager private constructor(
    val context: Context,
    val onDateSelectedListener: OnDateSelectedListener,
    val onTimeSelectedListener: OnTimeSelectedListener?,
    val title: String,
    /** Whether back and a touch outside close the dialog without a pick. */
    val cancelable: Boolean,
) {
    constructor(
        context: Context,
        onDateSelectedListener: OnDateSelectedListener,
        title: String,
        cancelable: Boolean,
    ) : this(context, onDateSelectedListener, null, title, cancelable)

    constructor(
        context: Context,
        onDateSelectedListener: OnDateSelectedListener,
        onTimeSelectedListener: OnTimeSelectedListener?,
        title: String,
    ) : this(context, onDateSelectedListener, onTimeSelectedListener, title, true)

    /** The date wheels; the subclass sets their year bounds. */
    val helper = DatePicker(context)
    private val timePicker = TimePicker(context)
    private var date: StructMonth? = null
    private var time: TimeOfDay = Calendar.getInstance().let {
        TimeOfDay(it[Calendar.HOUR_OF_DAY], it[Calendar.MINUTE])
    }

    init {
        helper.setIsPersianCalendar(true)
        helper.setMonthNames(context.resources.getStringArray(R.array.month6))
        helper.setOnDateChangedListener { year, month, day -> date = StructMonth(year, month, day) }
        timePicker.setOnTimeChangedListener { hour, minute -> time = TimeOfDay(hour, minute) }
    }

    protected abstract fun applyStartDefault()

    protected abstract fun applyEndDefault()

    /** The date the dialog opens on; with [withTime] the time wheels open on [time] too. */
    fun setDateTime(date: StructDate, time: TimeOfDay, withTime: Boolean) {
        updateCalendarView(date.toMonth(), time, withTime)
    }

    /** Sets the date back to the subclass's start date. */
    fun reset() {
        applyStartDefault()
    }

    protected fun updateCalendarView(date: StructMonth, time: TimeOfDay, withTime: Boolean) {
        this.date = date
        if (withTime) {
            this.time = time
        }
    }

    fun show() {
        applyEndDefault()
        if (date == null) {
            applyStartDefault()
        }
        val shown = date!!
        val calendar = PersianCalendar()
        calendar.usePersianRules = true
        calendar.setPersianDate(shown.year, shown.month, shown.day)
        helper.setDisplayClassDate(calendar)
        timePicker.setHour(time.hour)
        timePicker.setMinute(time.minute)

        // The wheels are kept between openings, so they leave the last dialog's layout first.
        (helper.parent as? ViewGroup)?.removeView(helper)
        (timePicker.parent as? ViewGroup)?.removeView(timePicker)
        val content = LinearLayout(context)
        content.orientation = LinearLayout.VERTICAL
        content.addView(helper)
        if (onTimeSelectedListener != null) {
            content.addView(timePicker)
        }
        AlertDialog.Builder(context)
            .setTitle(title)
            .setView(content)
            .setCancelable(cancelable)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                onDateSelectedListener.onDateSelected(date)
                onTimeSelectedListener?.onTimeSelected(time)
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
