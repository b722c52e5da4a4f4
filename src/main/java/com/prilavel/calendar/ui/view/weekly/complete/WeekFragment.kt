/*
 * Shows one week of a paged calendar as seven day cards, each with its solar, lunar and Gregorian
 * dates, prayer times, event titles, a colour for holiday or today, and an optional shift label.
 * newInstance packs a week offset and the pager's start time into the arguments, and onCreate
 * reads them back. onCreateView inflates the layout and binds the seven day views first, because
 * manageUserInfo then builds the DayInfo array, stores it in dateOfWeek and writes into those
 * views. A tap on a card turns its tag back into an index into dateOfWeek and shows or hides the
 * prayer-times panel held by the host activity.
 */
package com.prilavel.calendar.ui.view.weekly.complete

import app.date.DayUnit

import com.prilavel.badesaba.R
import android.graphics.Typeface
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView
import app.date.Epoch
import app.date.StructDate
import app.date.StructIslamicDate
import app.date.StructMonth
import app.events3.EventRepository
import app.location3.AppSettings
import app.lunar.LunarPrefs
import praytime.PrayTimeFormatter
import app.sound2.PrayerUtil
import app.support.AppUtils
import app.theme.apply.ThemeResourceManager
import unnamed.AbstractDate
import unnamed.HijriCalendarHelper
import com.prilavel.base.ui.structure.BaseFragment
import com.prilavel.practicaltools.view.activity.WeeklyCalendarActivity
import shiftschedule.ShiftCalendar
import java.util.Calendar
import java.util.TimeZone

class WeekFragment : BaseFragment(), View.OnClickListener {
    /**
     * Week offset from the pager's start week: manageUserInfo adds position * 7 days to the start
     * date.
     */
    private var position = 0
    private var timeOfBeginCalendar: Long = 0
    private lateinit var mUtilTheme: ThemeResourceManager
    private lateinit var solarMonthName: Array<String>
    private lateinit var christMonthName: Array<String>
    private lateinit var lunarMonthName: Array<String>
    private lateinit var dateOfWeek: Array<DayInfo>
    private lateinit var daysName: Array<String>
    private val allDayOfCalendar = arrayOfNulls<View>(7)
    /**
     * dayIndex of the day whose times the panel last showed; -1 until the first tap, so the first
     * tap always fills and shows the panel.
     */
    private var lastDayOfWeekShowPrayTimes = -1
    /**
     * Loaded only while null, so one fragment instance reads the asset once even if its view is
     * created again.
     */
    private var englishFont: Typeface? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        position = requireArguments().getInt(OFFSET_ARGUMENT)
        timeOfBeginCalendar =
            requireArguments().getLong(TIME_MILI_BEGIN_DAY_SOLAR_ARGUMENT)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Must come before initView, since initLayoutDays looks up the day views in currView.
        setLayoutView(R.layout.week, inflater, container)

        initView()
        manageUserInfo()

        // Flips the whole week view around its vertical axis after all cards are filled.
        currView.rotationY = 180f

        return currView
    }

    private fun initView() {
        mUtilTheme = ThemeResourceManager.getInstance()
        solarMonthName = mContext.resources.getStringArray(R.array.month_names_solar_calendar_fa)
        lunarMonthName = mContext.resources.getStringArray(R.array.month_names_lunar_calendar_fa)
        christMonthName = mContext.resources.getStringArray(R.array.month_names_j_gregorian_fa)
        daysName = mContext.resources.getStringArray(R.array.weekly_complete_day_names)
        if (englishFont == null) {
            englishFont = Typeface.createFromAsset(mContext.assets, "fonts/iransans_mobile.ttf")
        }
        // Fills allDayOfCalendar, which manageUserInfo's later steps dereference with !!, so this
        // has to run before manageUserInfo.
        initLayoutDays()
    }

    private fun manageUserInfo() {
        val data = HijriCalendarHelper(mContext)
        val holidayRepository = data.locationSource
        val addedWeek = position
        val millisecond = timeOfBeginCalendar
        // The pager's start time is 00:01 of a Saturday on its fixed GMT+3:30 clock: read it there.
        val timeZone = TimeZone.getTimeZone("GMT+3:30")
        // The offset is applied in days on the start date: for example, position 3 moves the start
        // 21 days forward.
        val structDate = Epoch(millisecond).toStructMonth(timeZone).plus(
            DayUnit(addedWeek * 7)
        )
        // Builds one DayInfo per day in four stages (solar, lunar, Gregorian, then holiday codes,
        // prayer times and events) before any view is touched.
        val days = Array(7) { DayInfo() }
        var currentDate = StructMonth(
            structDate.year, structDate.month, structDate.day
        )
        for (i in 0..6) {
            days[i].solar = currentDate
            days[i].dayIndex = i
            // The helper steps solar days (the Esfand length by the leap year).
            val next = data.addOneDay(AbstractDate.SolarDate(currentDate.year, currentDate.month, currentDate.day))
            currentDate = StructMonth(next.year, next.month, next.day)
        }
        // init islamic date: the lunar date on which each day's solar year starts (its lunar
        // year, month and day), and the day's own lunar date
        val islamicStarts = arrayOfNulls<StructDate>(7)
        for (i in 0..6) {
            val solar = days[i].solar
            // Year data for the day's own solar year, so the days of a week that crosses the solar
            // new year each get their own region.
            val region = data.getMonthInfo(solar.year)
            islamicStarts[i] = StructIslamicDate(
                region.count,
                region.end,
                region.flags
            )
            val lunar = data.toHijriDate(AbstractDate.SolarDate(solar.year, solar.month, solar.day), region)
            days[i].lunar = StructIslamicDate(lunar.year, lunar.month, lunar.day)
        }
        // init christ date
        for (i in 0..6) {
            // The Gregorian date comes from the solar date alone; the today check below compares
            // against it.
            days[i].christDate = days[i].solar.toDay()
        }

        // Today's date on the device's own time zone, not the GMT+3:30 clock used for the week;
        // Calendar months start at 0, hence the + 1.
        val calCurrent = Calendar.getInstance(TimeZone.getDefault())
        val currentYear = calCurrent[Calendar.YEAR]
        val currentMonth = calCurrent[Calendar.MONTH] + 1
        val currentDay = calCurrent[Calendar.DAY_OF_MONTH]
        calCurrent.timeInMillis

        // 0: ordinary day, 1: holiday, 2: today, 3: today and holiday
        for (i in 0..6) { //Set Day Today
            val day = days[i].christDate
            val dayInfo = days[i]
            // Counting from the Saturday start, index 6 is the Friday. Result: today and Friday
            // gives 3, today alone 2, Friday alone 1, otherwise 0.
            val isFriday = i == 6
            dayInfo.shiftType =
                if (day.day == currentDay &&
                    day.month == currentMonth && day.year == currentYear
                )
                    if (!isFriday) 2 else 3
                else
                    if (isFriday) 1 else 0
        }

        for (i in 0..6) { //Set Day Lunar Holiday
            val l = days[i].lunar
            val dayInfo = days[i]
            var shiftType = dayInfo.shiftType
            // Holidays of type 2 for the day's lunar year and month, read as day numbers and
            // matched against l.day.
            val holidayList = holidayRepository.getHolidays(2, l.year, l.month)
            var haveOfficialHoliday = false
            for (holiday in holidayList!!) {
                // This check sits inside the holiday loop, so it runs only when the month has at
                // least one listed holiday. Day 30 sets the flag but still falls through to the
                // ordinary match.
                if (l.month == 2 && (l.day == 29 || l.day == 30)) {
                    if (l.day == 30) haveOfficialHoliday = true
                    else {
                        val solarYear = dayInfo.solar.year
                        val solarYearEnd = islamicStarts[i]!!
                        val lunarYear = l.year
                        val lunar = LunarPrefs.getInstance(mContext)
                        val islamicTable = lunar.findYear(solarYear)

                        val rows = islamicTable.values
                        // When the table found for solarYear is indexed under another year, its
                        // start month and day are overwritten from islamicStarts[i]. This writes into the
                        // object that findYear returned.
                        val firstRow = solarYear != islamicTable.index
                        if (firstRow) {
                            islamicTable.length = solarYearEnd.month
                            islamicTable.flags = solarYearEnd.day
                        }
                        val holidays = islamicTable.values
                        val rawLunarMonth = islamicTable.length
                        // Example when the years differ and rawLunarMonth is 10: k starts at 3 and
                        // lunarMonth at 1, so one step gives lunarMonth 2 at k 4. When they match
                        // and rawLunarMonth is 11, months 11, 12, 1 and 2 come at k 0 to 3.
                        var k = if (lunarYear != solarYearEnd.year) {
                            // the table starts in the previous lunar year; skip to its first month
                            12 - rawLunarMonth + 1
                        } else 0
                        var lunarMonth = if (lunarYear != solarYearEnd.year) 1
                        else rawLunarMonth
                        // Walks table rows and lunar months together, wrapping 12 to 1; if the
                        // rows run out before l.month, day 29 gets no holiday.
                        while (k < rows.size) {
                            if (lunarMonth == l.month) {
                                val lastDayOfRelativeMonthLunar = holidays[k]
                                // The entry is read as the month's last day: any value other than
                                // 30 marks day 29 as a holiday.
                                if (lastDayOfRelativeMonthLunar != 30) haveOfficialHoliday = true
                                break
                            }
                            lunarMonth++
                            if (lunarMonth > 12) {
                                lunarMonth = 1
                            }
                            k++
                        }
                        // Ends the holiday loop for any month-2 day 29, so the plain day match
                        // below is never tried for it.
                        break
                    }
                }
                if (holiday == l.day) {
                    haveOfficialHoliday = true
                    break
                }
            }
            if (!haveOfficialHoliday) continue
            // A holiday only raises the code: 0 becomes 1 and 2 becomes 3, while 1 and 3 stay as
            // they are.
            if (shiftType == 0) {
                dayInfo.shiftType = 1
            } else if (shiftType == 2) {
                dayInfo.shiftType = 3
            }
        }

        for (i in 0..6) { //Set Day Solar Holiday
            val l = days[i].solar
            val dayInfo = days[i]
            var shiftType = dayInfo.shiftType
            // Same marking with holidays of type 1, looked up by solar year and month; each entry
            // is cast to Int before the day is compared.
            val holidayList = holidayRepository.getHolidays(1, l.year, l.month)
            var haveOfficialHoliday = false
            var k = 0
            while (k < holidayList.size) {
                val holiday = holidayList[k] as Int
                if (l.day == holiday) {
                    haveOfficialHoliday = true
                    break
                }
                k++
            }
            if (!haveOfficialHoliday) continue
            if (shiftType == 0) {
                dayInfo.shiftType = 1
            } else if (shiftType == 2) {
                dayInfo.shiftType = 3
            }
        }

        for (i in 0..6) { //set day pray time
            val solarDate = days[i].solar
            val lunarDate = days[i].lunar
            val christDate = days[i].christDate
            val dayOfWeek = days[i].dayIndex
            // The returned string is later rendered with Html.fromHtml on the card.
            days[i].prayTimes =
                PrayTimeFormatter.getDayPrayTimes(mContext, solarDate, lunarDate, christDate, dayOfWeek, false)
        }

        for (i in 0..6) { //set day events
            val sb = StringBuilder()
            val solar = days[i].solar
            // A new repository is made for each day, and events are searched by the day's solar
            // date.
            val events = EventRepository(mContext).searchByDate("", solar.toDay())
            for (j in events.indices) {
                val event = events[j]
                sb.append(event.title)
                // Titles are joined with "<br>" and no trailing break: three events give
                // "a<br>b<br>c", and a day without events gives an empty string.
                if (j < events.size - 1) sb.append("<br>")
            }
            val eventInfo = sb.toString()
            days[i].events = eventInfo
        }

        dateOfWeek = days
        setInformationOfCard()
        setShiftIconOfDays()
        setShiftIconOfDays()
    }

    /**
     * When shifts are active, the label for each card comes from getWeekShifts, keyed by the
     * week's first solar date; otherwise every label is cleared.
     */
    private fun setShiftIconOfDays() {
        if (ShiftCalendar.isActiveShift(mContext)) {
            val design = ShiftCalendar(mContext)
            val vectorList = design.getWeekShifts(dateOfWeek[0].solar)
            for (i in allDayOfCalendar.indices) {
                val dayItem = allDayOfCalendar[i]
                val textView = dayItem!!.findViewById<TextView>(R.id.shift_type)
                // Cleared before anything else so that a day without a shift keeps no label or
                // circle from earlier.
                textView.background = null
                textView.text = ""
                // Index i of the shift list goes to card i. -1 means no shift, and values 1 to 4
                // select SHIFT_LABEL_ID[shiftType - 1].
                val shiftType = vectorList[i]
                if (shiftType != -1) {
                    val word = mContext.getString(SHIFT_LABEL_ID[shiftType - 1])
                    textView.typeface = AppUtils.getRegularTypeface()
                    textView.text = word
                    textView.background = mUtilTheme.getThemeDrawable(R.drawable.circle)
                    CircleBG(textView)
                }
            }
        } else {
            for (i in allDayOfCalendar.indices) {
                val dayItem = allDayOfCalendar[i]
                val textView = dayItem!!.findViewById<TextView>(R.id.shift_type)
                textView.background = null
                textView.text = ""
            }
        }
    }

    /**
     * Makes the label square, so its circle drawable stays round: measured height 40 and width 24
     * sets the width to 40.
     */
    private fun CircleBG(text: TextView) {
        text.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val height = text.measuredHeight
        val width = text.measuredWidth
        if (height > width) {
            text.width = height
        } else {
            text.height = width
        }
    }

    private fun setInformationOfCard() {
        for (i in allDayOfCalendar.indices) {
            // Set OnClick listener
            allDayOfCalendar[i]!!.setOnClickListener(this)

            val dayInfo: DayInfo = dateOfWeek[i]
            val solar = dayInfo.solar
            val lunar = dayInfo.lunar
            val christ = dayInfo.christDate
            val day = solar.day
            val sMonth = solar.month
            val sYear = solar.year

            // Month arrays are indexed by month - 1, so months must run from 1 to 12.
            val solarText = daysName[i] + " " +
                    day.toString() + " " +
                    solarMonthName[sMonth - 1] + " " +
                    sYear

            val lDay = lunar.day
            val lMonth = lunar.month
            val lYear = lunar.year
            val lunarText = lDay.toString() + " " +
                    lunarMonthName[lMonth - 1] + " " +
                    lYear

            val cDay = christ.day
            val cMonth = christ.month
            val cYear = christ.year
            val christText = cDay.toString() + " " +
                    christMonthName[cMonth - 1] + " " +
                    cYear

            val color: Int
            // Colour by the day's code: holidays (1) and today-on-a-holiday (3) share the same
            // colour. Any other value is used directly as the colour int.
            when (dayInfo.shiftType) {
                0 -> color = mUtilTheme
                    .getThemeColor(R.color.colorPrimary)
                1 -> color = mUtilTheme
                    .getThemeColor(R.color.pinkFont)
                2 -> color = mUtilTheme
                    .getThemeColor(2131101220)
                3 -> color = mUtilTheme
                    .getThemeColor(R.color.pinkFont)
                else -> color = dayInfo.shiftType
            }

            allDayOfCalendar[i]!!.findViewById<View>(R.id.layout_color).setBackgroundColor(color)

            val solarTextView = allDayOfCalendar[i]!!.findViewById<TextView>(R.id.txt_solar)
            val lunarTextView = allDayOfCalendar[i]!!.findViewById<TextView>(R.id.txt_lunar)
            val christTextView = allDayOfCalendar[i]!!.findViewById<TextView>(R.id.txt_christ)

            solarTextView.text = solarText
            solarTextView.typeface = AppUtils.getRegularTypeface()
            lunarTextView.text = lunarText
            christTextView.text = christText
            christTextView.typeface = englishFont

            allDayOfCalendar[i]!!.findViewById<TextView>(R.id.txt_times_pray).text =
                Html.fromHtml(dateOfWeek[i].prayTimes)

            val events = dateOfWeek[i].events
            allDayOfCalendar[i]!!.findViewById<TextView>(R.id.txt_events).text =
                Html.fromHtml(events)
        }
    }

    /**
     * Card i is the view WEEKLY_ITEM_ID[i], whose order is not the numeric order of the layout
     * ids. The tag holds i as text so that changeDayCurrent can map a tap back to dateOfWeek[i].
     */
    fun initLayoutDays() {
        for (weeklyIndex in WEEKLY_ITEM_ID.indices) {
            val dayItem = currView.findViewById<View>(WEEKLY_ITEM_ID[weeklyIndex])
            dayItem.tag = "" + weeklyIndex
            dayItem.setOnClickListener(this)
            allDayOfCalendar[weeklyIndex] = dayItem
        }
    }

    override fun onClick(v: View) {
        changeDayCurrent(v)
    }

    /**
     * A null or empty tag, or a negative index, does nothing. The result is always 2 and onClick
     * ignores it.
     */
    private fun changeDayCurrent(v: View): Int {
        val tag = v.getTag() as String?
        if (!tag.isNullOrEmpty()) {
            val j = Integer.parseInt(tag)
            if (j >= 0) {
                return changeDayCurrent(j)
            }
        }

        return 2
    }

    private fun changeDayCurrent(i: Int): Int {
        val dayInfo: DayInfo = dateOfWeek[i]
        val solarDate = dayInfo.solar
        val christDate = dayInfo.christDate

        manageShowPrayTimesPanel(solarDate, christDate, dayInfo.dayIndex)

        return 2
    }

    /**
     * The view is set to GONE first and then runs the slide-out animation.
     */
    private fun hidePrayTimesLayer(prayTimesLayer: View) {
        val mAnimCornerNear =
            AnimationUtils.loadAnimation(mContext, R.anim.anim_slide_out_right)
        prayTimesLayer.visibility = View.GONE
        prayTimesLayer.startAnimation(mAnimCornerNear)
    }

    private fun showPrayTimesLayer(
        solarDate: StructDate,
        christDate: StructDate,
        prayTimesLayer: View
    ) {
        // Order of the panel's text views: entry i of the list from getPrayTimes goes to
        // tvPrayTime[i], so that list must have at least eight entries.
        val tvPrayTime = intArrayOf(
            R.id.tv9,
            R.id.tv5,
            R.id.tv6,
            R.id.tv1,
            R.id.tv4,
            R.id.tv2,
            R.id.tv8,
            R.id.tv3
        )
        val appSetting = AppSettings.getInstance(mContext)
        // Times for the Gregorian date at the saved longitude and latitude, not the strings stored
        // in DayInfo.
        val panelPrayTimes = PrayerUtil.getPrayTimes(
            mContext, christDate,
            appSetting.longitude,
            appSetting.latitude
        )
        for (i in tvPrayTime.indices) {
            val t = prayTimesLayer.findViewById<TextView>(tvPrayTime[i])
            t.text = panelPrayTimes[i]
        }
    }

    private fun showPrayTimesLayer(prayTimesLayoutView: View) {
        val mAnimCornerNear =
            AnimationUtils.loadAnimation(mContext, R.anim.anim_slide_in_to_left)
        prayTimesLayoutView.visibility = View.VISIBLE
        prayTimesLayoutView.startAnimation(mAnimCornerNear)
    }

    /**
     * A tap on the same day toggles the panel. A tap on another day refills it, shows it if hidden
     * and records that day. If the activity has no panel, nothing happens.
     */
    private fun manageShowPrayTimesPanel(
        solarDate: StructDate,
        christDate: StructDate,
        currentDayOfWeek: Int
    ) {
        val prayTimesLayoutView = (activity as WeeklyCalendarActivity)
            .getPrayTimeView() ?: return

        // Equal to the tapped day only after a tap on that same day in this fragment.
        if (lastDayOfWeekShowPrayTimes == currentDayOfWeek) {
            if (prayTimesLayoutView.visibility == View.GONE) {
                showPrayTimesLayer(solarDate, christDate, prayTimesLayoutView)
                showPrayTimesLayer(prayTimesLayoutView)
            } else {
                hidePrayTimesLayer(prayTimesLayoutView)
            }
        } else {
            showPrayTimesLayer(solarDate, christDate, prayTimesLayoutView)
            if (prayTimesLayoutView.visibility == View.GONE) {
                showPrayTimesLayer(prayTimesLayoutView)
            }
            lastDayOfWeekShowPrayTimes = currentDayOfWeek
        }
    }

    companion object {
        /**
         * Shift labels for shift types 1 to 4, read at index type - 1.
         */
        private val SHIFT_LABEL_ID = intArrayOf(
            R.string.f,
            R.string.of,
            R.string.nn,
            R.string.e5,
        )
        private val WEEKLY_ITEM_ID = intArrayOf(
            R.id.layout_0,
            R.id.layout_1,
            R.id.layout_6,
            R.id.layout_2,
            R.id.layout_3,
            R.id.layout_4,
            R.id.layout_5,
        )
        private const val OFFSET_ARGUMENT = "OFFSET_ARGUMENT"
        private const val MIN_SOLAR_YEAR_ARGUMENT = "MIN_SOLAR_YEAR_ARGUMENT"
        private const val TIME_MILI_BEGIN_DAY_SOLAR_ARGUMENT = "TIME_MILI_BEGIN_DAY_SOLAR_ARGUMENT"

        /**
         * Puts the offset, minimum solar year and start time into the arguments bundle; onCreate
         * reads the offset and the start time from it.
         */
        @JvmStatic
        fun newInstance(
            position: Int,
            minYearSolar: Int,
            beginTimeDay: Long
        ): WeekFragment {
            val fragment = WeekFragment()
            val arg = Bundle()
            arg.putInt(OFFSET_ARGUMENT, position)
            arg.putInt(MIN_SOLAR_YEAR_ARGUMENT, minYearSolar)
            arg.putLong(TIME_MILI_BEGIN_DAY_SOLAR_ARGUMENT, beginTimeDay)
            fragment.arguments = arg
            return fragment
        }
    }
}
