package app.calendar3

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide

/**
 * CalendarPageView's page refresher (its pageRefresher, posted 200 ms after populateDays fills a
 * page): shows each day's holiday marker and occasion icon, lets the page bind its days, then
 * reports the shown month. Its lines stood in R8's merged app.text.ActionRunnable (kind 28).
 */
class CalendarPageRefresher(private val calendarPage: CalendarPageView) : Runnable {

    override fun run() {
        val calendarPage = calendarPage
        val markerFlags = calendarPage.getDayEnabled()
        var index = 0
        var flagIndex = 0
        var dayButtons = calendarPage.dayViews
        while (index < dayButtons.size - 1) {
            val view = dayButtons[index]
            if (view != null) {
                val marker = view.findViewById<ImageView>(2131363904)
                // flagIndex advances only for buttons that have a marker view. Flags
                // therefore map to the buttons that have markers, in order, not to raw
                // button positions.
                if (marker != null && flagIndex < markerFlags.size) {
                    if (markerFlags[flagIndex]) {
                        marker.visibility = View.VISIBLE
                    } else {
                        marker.visibility = View.GONE
                    }
                    flagIndex++
                }
            }
            index++
            dayButtons = calendarPage.dayViews
        }
        // Markers are updated before the days are rebound and labels loaded. The selection
        // callback runs last, after both passes.
        calendarPage.onDaysBound(dayButtons)
        val dayLabels = calendarPage.getDayLabels()
        var labelIndex = 0
        while (labelIndex < calendarPage.dayViews.size - 1) {
            val view = calendarPage.dayViews[labelIndex]
            if (view != null) {
                val icon = view.findViewById<AppCompatImageView>(2131363890)
                if (icon != null) {
                    // Any failure while loading one label is swallowed; a button past the
                    // end of dayLabels hides its icon. The remaining buttons are still
                    // processed.
                    try {
                        // A missing, empty or blank-entry label list hides the icon
                        // instead of leaving a stale image.
                        if (dayLabels != null && labelIndex < dayLabels.size) {
                            val label = dayLabels[labelIndex]
                            if (!label.isNullOrEmpty()) {
                                Glide.with(calendarPage.context).load(dayLabels[labelIndex]).into(icon)
                                icon.visibility = View.VISIBLE
                            } else {
                                icon.visibility = View.GONE
                            }
                        } else {
                            icon.visibility = View.GONE
                        }
                    } catch (e: Exception) {
                    }
                }
            }
            labelIndex++
        }
        calendarPage.onSelectionConfirmed()
    }
}
