/*
 * Builds deep links from the calendar period currently shown. When
 * ManageCalendarInfoBase.moodCalender is 0, dates and the selected index come from MonthCalendar;
 * otherwise they come from CalendarController. The amaalrooz link is returned as a string, while
 * the payment and events links go straight to UriManager.checkLink. As a DownloadCheckListener it
 * reacts only to the finished-dialog callback, forwarding it to listener.
 */
package com.prilavel.base.util.manageuri

import android.content.Context
import app.calendar.CalendarController
import com.prilavel.calendar.ui.view.ManageCalendarInfoBase
import com.prilavel.islamic.view.amalrooz.LunarDateActivity
import app.date.StructDate
import app.lunar.LunarPrefs
import calendar2.MonthCalendar
import app.download.DownloadCheckListener
import app.download.UriManager

class CalendarUriHandler(val context: Context) : DownloadCheckListener {

    /**
     * Optional; when null, dialog closes are not reported anywhere.
     */
    var listener: DialogCloseListener? = null

    companion object {
        @JvmField
        val lunarTable = intArrayOf(
            1, 1, 2, 142, 2, 253, 3, 93, 4, 24, 4, 148, 5, 82, 6, 111, 7, 88,
            8, 41, 9, 93, 11, 6, 12, 53, 15, 1, 17, 1, 18, 75, 21, 1, 23, 1,
            25, 21, 27, 56, 29, 46, 33, 31, 36, 28, 39, 32, 41, 47, 46, 1, 51,
            31, 58, 1, 67, 1, 78, 1, 114, 7
        )
    }

    fun buildAmaalroozUri(): String {
        // Both dates are read from the same source, with argument 1 for the start and 2 for the
        // end.
        val startOfWeek: StructDate = if (ManageCalendarInfoBase.moodCalender == 0) {
            MonthCalendar.getInstance(context).getConvertedDate(1)
        } else {
            CalendarController.getInstance(context).run {
                getDisplayDate(selectedIndex, 1)
            }
        }
        val endOfWeek: StructDate =
            if (ManageCalendarInfoBase.moodCalender == 0) {
                MonthCalendar.getInstance(context).getConvertedDate(2)
            } else {
                CalendarController.getInstance(context).run {
                    getDisplayDate(selectedIndex, 2)
                }
            }

        val currentDays = LunarPrefs.getInstance(context).loadCurrentDays()
        val lunarDate = LunarPrefs.getInstance(context).loadLunarDate()

        // Month and day come from the end date, whereas the start date only feeds the month-length
        // lookup.
        val month = endOfWeek.month
        val day = endOfWeek.day

        val countDayOfLunarMonth =
            LunarDateActivity.findMonthLength(startOfWeek.month, lunarDate.month, month, currentDays)
        val dayOfWeek =
            if (ManageCalendarInfoBase.moodCalender == 0) {
                (MonthCalendar.getInstance(context).selectedIndex % 7).let {
                    if (it == 6) 0
                    else it + 1
                }
            } else
                CalendarController.getInstance(context).selectedIndex
        // The added 1 turns the 0–6 value into 1–7; index 13 ends up as dayOfWeek=1.
        return "babonnaeim://amaalrooz?month=$month&day=$day&dayOfWeek=${dayOfWeek + 1}&countDayOfMonth=$countDayOfLunarMonth"
    }

    fun openPayment(tab: String?) {
        // A null tab is written into the link as the literal text null.
        UriManager(context).checkLink("badesaba://paymentService?tab=$tab")
    }

    fun openEventsList() {
        val startOfWeek: StructDate = if (ManageCalendarInfoBase.moodCalender == 0) {
            MonthCalendar.getInstance(context).getConvertedDate(1)
        } else {
            CalendarController.getInstance(context).run {
                getDisplayDate(selectedIndex, 1)
            }
        }
        // The events screen's list link: its year, month and day parameters are the solar date
        // (calendar type 1), which EventsActivity reads back into its list request.
        UriManager(context).checkLink(
            "badesaba://events/list?year=${startOfWeek.year}&month=${startOfWeek.month}&day=${startOfWeek.day}"
        )
    }

    /**
     * Download errors and cancellations are ignored.
     */
    override fun onDownloadErrorCheckUri() {}

    override fun onCancelDownloadCheckUri() {}
    override fun onFinishedDialogCheckUri() {
        listener?.onDialogClosed()
    }
}
