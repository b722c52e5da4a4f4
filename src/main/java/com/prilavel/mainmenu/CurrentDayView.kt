/*
 * Fills a current-day header with one date from the main calendar and two side dates, christian
 * and lunar, all read from a CalendarDateConverter. updateDate picks which converter call to use
 * for the section and hands it to renderDate. renderDate asks that call for indices 0, 1 and 2 and
 * writes the results into the binding's text views. onClick flips the two format flags and renders
 * again, so setClickListeners must run first for taps to do anything. The string arrays, converter
 * and font load lazily on first use.
 */
package com.prilavel.mainmenu

import unnamed.Analytics2
import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import app.date.StructDate
import calendar.bridge.CalendarDateConverter
import com.prilavel.badesaba.R
import com.prilavel.badesaba.databinding.CurrentDayBinding
import com.prilavel.calendar.ui.view.ManageCalendarInfoBase

/**
 * calendarInfo may be null; a tap on the day of month is then only logged.
 */
class CurrentDayView(
    private val context: Context,
    rootView: View,
    private val calendarInfo: ManageCalendarInfoBase?,
    private val type: MainMenuSection
) : View.OnClickListener {

    private val binding: CurrentDayBinding = CurrentDayBinding.bind(rootView)
    /**
     * These name arrays are only read on the first render. weekDayNames is indexed by
     * getDayOfWeek() as it is, while the month arrays are indexed by month minus one.
     */
    private val weekDayNames: Lazy<Array<String>> = lazy { context.resources.getStringArray(R.array.dayofweekname) }
    private val monthNames: Lazy<Array<String>> = lazy { context.resources.getStringArray(R.array.monthsNames) }
    private val lunarMonthNames: Lazy<Array<String>> = lazy { context.resources.getStringArray(R.array.lunar_months) }
    private val christMonthNames: Lazy<Array<String>> = lazy { context.resources.getStringArray(R.array.christian_months) }
    private val calendarHelper: Lazy<CalendarDateConverter> = lazy { CalendarDateConverter(context) }
    private val typeface: Lazy<Typeface> = lazy {
        Typeface.createFromAsset(context.assets, "fonts/iransans_mobile.ttf")
    }
    /**
     * When true, the christian line shows plain year / month / day numbers. When false, the
     * default, the month name from christian_months replaces the month number. showLunarDate works
     * the same way for the lunar line.
     */
    var showChristDate: Boolean = false
    var showLunarDate: Boolean = false

    fun setClickListeners() {
        val textViewIds = intArrayOf(R.id.CurrentDateChrist, R.id.CurrentDateLunar)

        textViewIds.forEach { id ->
            val textView = binding.root.findViewById<TextView>(id)
            textView.setOnClickListener(this)
        }

        binding.rlDayOfMonth.setOnClickListener(this)
    }

    /**
     * MY_TODAY renders with getWeekRange, and every other section renders with getDateAt. Both
     * receive the index that renderDate passes.
     */
    fun updateDate() {
        if (type == MainMenuSection.MY_TODAY) {
            renderDate { calendarHelper.value.getWeekRange(it) }
        } else {
            renderDate { calendarHelper.value.getDateAt(it) }
        }
    }

    fun renderDate(dateProvider: (Int) -> StructDate) {
        // Index 0 gives the christian date, 1 the main calendar date and 2 the lunar date
        val christDate = dateProvider(0)
        val todayDate = dateProvider(1)
        val lunarDate = dateProvider(2)

        val dayOfWeek = todayDate.getDayOfWeek()

        // Months are 1-based here: month 1 reads lunar_months[0], and a month of 0 or past the
        // array length would throw.
        val lunarDateText = if (showLunarDate) {
            "${lunarDate.year} / ${lunarDate.month} / ${lunarDate.day}"
        } else {
            "${lunarDate.day} ${lunarMonthNames.value[lunarDate.month - 1]} ${lunarDate.year}"
        }
        val christDateText = if (showChristDate) {
            "${christDate.year} / ${christDate.month} / ${christDate.day}"
        } else {
            "${christDate.day} ${christMonthNames.value[christDate.month - 1]} ${christDate.year}"
        }
        val todayMonthText = "${monthNames.value[todayDate.month - 1]} ${todayDate.year}"
        val todayDayOfMonth = todayDate.day.toString()

        // Each binding field is cast to TextView before its text is set, and only the christian
        // line gets the bundled font.
        with(binding) {
            (tvDayofMonth as TextView).text = todayDayOfMonth
            (tvDayofWeek as TextView).text = weekDayNames.value[dayOfWeek]
            (tvMonthName as TextView).text = todayMonthText
            (CurrentDateLunar as TextView).text = lunarDateText
            val christView = CurrentDateChrist as TextView
            christView.text = christDateText
            christView.typeface = typeface.value
        }
    }

    /**
     * Each date tap flips its flag, logs a click and calls updateDate, so a second tap brings back
     * the earlier format.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.CurrentDateChrist -> {
                showChristDate = !showChristDate
                Analytics2.logClickEvent("Calendar", "ChristDate", null)
                updateDate()
            }
            R.id.CurrentDateLunar -> {
                showLunarDate = !showLunarDate
                Analytics2.logClickEvent("Calendar", "LunarDate", null)
                updateDate()
            }
            R.id.rlDayOfMonth -> {
                Analytics2.logClickEvent("Calendar", "day", null)
                if (calendarInfo != null) {
                    calendarInfo.onClickDayOfMonth()
                }
            }
        }
    }
}
