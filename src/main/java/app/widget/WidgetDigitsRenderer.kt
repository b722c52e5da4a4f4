/*
 * Draws each given string as a right-aligned wrapped bitmap into up to five digit image views of a
 * RemoteViews, then makes those views visible. Its lateinit fields must all be assigned before
 * updateDigitViews runs. The shared primaryPaint has its color changed for each string and reset
 * at the end.
 */
package app.widget

import com.prilavel.badesaba.R

import android.app.NotificationManager
import android.content.Context
import android.graphics.Paint
import android.view.View
import android.widget.RemoteViews
import app.theme.apply.ThemeResourceManager
import notification2.PrayerNotificationPaint
import reminder.alarm.TextBitmap

internal class WidgetDigitsRenderer {
    val imageIds = arrayOf(
        R.id.widget_first_digit,
        R.id.widget_second_digit,
        R.id.widget_third_digit,
        R.id.widget_fourth_digit,
        R.id.widget_fifth_digit
    )
    lateinit var smallEvents: Array<String>
    lateinit var allEvents: Array<String>
    lateinit var primaryPaint: Paint
    lateinit var buttonsPaint: Paint
    lateinit var paintUtil: PrayerNotificationPaint
    lateinit var context: Context
    lateinit var notificationManager: NotificationManager
    var textSize = 0

    val bitmapMaker = TextBitmap()

    fun updateDigitViews(views: RemoteViews, digits: Array<String>) {
        for (i in digits.indices) {
            // Strings holding the simple-alarm label get the theme base color; all others use the
            // notification color.
            if (digits[i].contains(context.getString(R.string.valueSimpleAlarm), ignoreCase = false)) {
                primaryPaint.setColor(
                    ThemeResourceManager.getInstance().getThemeColor(R.color.base_color)
                )
            } else {
                primaryPaint.setColor(paintUtil.notificationColor)
            }
            val bitmap = bitmapMaker.renderWrapped(
                primaryPaint,
                arrayOf(digits[i]),
                textSize,
                Paint.Align.RIGHT
            )

            // More strings than the five ids in imageIds throws here; fewer leave the remaining
            // views untouched.
            views.setImageViewBitmap(imageIds[i], bitmap)
            views.setViewVisibility(imageIds[i], View.VISIBLE)
        }

        // Reset the painter text color to the default notification color
        primaryPaint.setColor(paintUtil.notificationColor)
    }

}
