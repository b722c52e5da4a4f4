/*
 * Fills a pray-time widget's RemoteViews. It first shows or hides the title views according to the
 * times selected in PrayNotificationPrefs. It then draws each three-letter title and its time from
 * UpdateServiceTime.configHolder as bitmaps in two rows. Finally it sets the divider views and
 * hides the divider of the last visible time. All text is drawn through one TextBitmap with a
 * paint from PrayerNotificationPaint, so no view text is set directly.
 */
package app.widget

import com.prilavel.badesaba.R

import android.content.Context
import android.view.View
import android.widget.RemoteViews
import com.prilavel.service.UpdateServiceTime
import notification.settings.PrayNotificationPrefs
import notification2.CalendarType
import notification2.PrayerNotificationPaint
import reminder.alarm.TextBitmap

internal class PrayTimeWidgetUpdater(private val context: Context) {
    val paintUtil = PrayerNotificationPaint(context, CalendarType.PRAY_TIME_AND_EVENT)
    val bitmapMaker = TextBitmap()
    /**
     * Loaded once per updater; getDigitLabelString indexes it by digit value, so it needs at least
     * ten entries for digits 0 to 9.
     */
    private val digits = context.resources.getStringArray(R.array.persianDigits)
    /**
     * Lazy so that PrayNotificationPrefs is built only when updateWidgetViews first runs, then
     * reused on later calls.
     */
    private val prayTimesLazy = lazy { PrayNotificationPrefs(context) }

    /**
     * Index-aligned with pn_three_letters_pt and configHolder.values; more than eight titles
     * throws.
     */
    private val firstIds = intArrayOf(
        R.id.widget_first_pm_text_view,
        R.id.widget_first_ft_text_view,
        R.id.widget_first_er_text_view,
        R.id.widget_first_mn_text_view,
        R.id.widget_first_em_text_view,
        R.id.widget_first_MG_text_view,
        R.id.widget_first_is_text_view,
        R.id.widget_first_ms_text_view,
    )

    /**
     * Second-row image views for the times, matched by index to firstIds and to
     * configHolder.values.
     */
    private val secondIds = intArrayOf(
        R.id.widget_second_pm_text_view,
        R.id.widget_second_ft_text_view,
        R.id.widget_second_er_text_view,
        R.id.widget_second_mn_text_view,
        R.id.widget_second_em_text_view,
        R.id.widget_second_MG_text_view,
        R.id.widget_second_is_text_view,
        R.id.widget_second_ms_text_view,
    )

    fun updateWidgetViews(views: RemoteViews) {
        val selectedPrayTimes = prayTimesLazy.value.getSelectedPrayTimes()

        // A selected time's title id is set to VISIBLE; otherwise it is set to GONE, so it takes
        // no space in the layout.
        mapOf(
            R.id.widget_first_pa_text_view to selectedPrayTimes.isMorningSelected,
            R.id.widget_first_from_text_view to selectedPrayTimes.isSunriseSelected,
            R.id.widget_first_ze_text_view to selectedPrayTimes.isEveningSelected,
            R.id.widget_first_mi_text_view to selectedPrayTimes.isSunsetSelected,
            R.id.widget_first_MA_text_view to selectedPrayTimes.isMaghribSelected,
            R.id.widget_first_ne_text_view to selectedPrayTimes.isMidnightSelected,
            R.id.widget_first_po_text_view to selectedPrayTimes.isNoonSelected,
            R.id.widget_first_sh_text_view to selectedPrayTimes.isIshaSelected,
        ).forEach { (id, visible) ->
            views.setViewVisibility(id, if (visible) View.VISIBLE else View.GONE)
        }

        // Each title index drives three lookups at once: firstIds, secondIds and
        // configHolder.values, so the length of this resource array sets how many rows are drawn.
        context.resources.getStringArray(R.array.pn_three_letters_pt).forEachIndexed { index, title ->
            val paint = paintUtil.getTextPaint()
            views.setImageViewBitmap(
                firstIds[index], bitmapMaker.renderLine(
                    paint,
                    title
                )
            )

            // times shorter than five characters get a leading zero and localized digits
            val secondRowText = UpdateServiceTime.configHolder.values[index].let { timeText ->
                if (timeText.length < 5) {
                    "0$timeText".toCharArray().joinToString(separator = "") { it.getDigitLabelString() }
                } else {
                    // Text of five or more characters, such as "12:45", is drawn as stored without
                    // digit mapping, while "4:30" becomes "04:30" before each of its digits is
                    // swapped.
                    timeText
                }
            }
            views.setImageViewBitmap(
                secondIds[index],
                bitmapMaker.renderLine(
                    paint,
                    secondRowText
                )
            )
        }

        // Selections are read again from the same lazily built prefs object for the divider pass.
        val selectedPrayTimes2 = prayTimesLazy.value.getSelectedPrayTimes()

        // Example: with only morning, sunrise and noon selected, all three dividers are first made
        // visible, then widget_er_divider, the last true entry, is hidden.
        val widgetPrayTimeRowsVisibilityMap = mapOf(
            R.id.widget_pm_divider to selectedPrayTimes2.isMorningSelected,
            R.id.widget_ft_divider to selectedPrayTimes2.isSunriseSelected,
            R.id.widget_er_divider to selectedPrayTimes2.isNoonSelected,
            R.id.widget_mn_divider to selectedPrayTimes2.isEveningSelected,
            R.id.widget_em_divider to selectedPrayTimes2.isSunsetSelected,
            R.id.widget_MG_divider to selectedPrayTimes2.isMaghribSelected,
            R.id.widget_is_divider to selectedPrayTimes2.isIshaSelected,
            0 to selectedPrayTimes2.isMidnightSelected
        )

        // mapOf keeps insertion order, which the last-visible lookup below relies on; if no time
        // is selected that lookup finds nothing and no divider is hidden.
        for (widgetPrayTimeRowsVisibility in widgetPrayTimeRowsVisibilityMap) {
            views.setViewVisibility(
                widgetPrayTimeRowsVisibility.key,
                if (widgetPrayTimeRowsVisibility.value) View.VISIBLE else View.GONE
            )
        }

        // find the divider of the last visible time
        val hiddenTimeId = widgetPrayTimeRowsVisibilityMap.entries.lastOrNull { it.value }?.key

        // hide it so that no divider follows the last visible row
        if (hiddenTimeId != null) views.setViewVisibility(hiddenTimeId, View.GONE)
    }

    /**
     * Maps one character of a padded time to its label from the digits array loaded at
     * construction.
     */
    private fun Char.getDigitLabelString(): String {
        return when {
            // A digit picks its label by value, so '7' becomes the eighth entry of persianDigits;
            // other characters such as ':' pass through.
            isDigit() -> digits["$this".toInt()]
            else -> toString()
        }
    }
}
