package praytime

import android.content.Context
import app.date.StructDate
import app.location3.AppSettings
import app.sound2.PrayerUtil
import com.prilavel.badesaba.R

/**
 * The prayer times of one day card of the weekly calendar, as the HTML text that WeekFragment
 * shows through Html.fromHtml: one "title: time" line per time, joined with <br>, in the order of
 * PrayerUtil.getPrayTimes (the eight titles of R.array.PrayTitles).
 */
object PrayTimeFormatter {

    /**
     * The times are those of [christDate] at the stored city's place; the solar and lunar dates,
     * the weekday and the flag (false) that the card passes along do not change them (a reading).
     */
    @JvmStatic
    fun getDayPrayTimes(
        context: Context,
        solarDate: StructDate,
        lunarDate: StructDate,
        christDate: StructDate,
        dayOfWeek: Int,
        flag: Boolean
    ): String {
        val settings = AppSettings.getInstance(context)
        val times = PrayerUtil.getPrayTimes(context, christDate, settings.longitude, settings.latitude)
        val titles = context.resources.getStringArray(R.array.PrayTitles)
        val sb = StringBuilder()
        for (i in times.indices) {
            if (i > 0) sb.append("<br>")
            if (i < titles.size) sb.append(titles[i]).append(": ")
            sb.append(times[i])
        }
        return sb.toString()
    }
}
