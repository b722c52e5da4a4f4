/*
 * Builds the single-text notification page layout: createView renders the given text with the
 * secondary text paint into a bitmap and sets it on the title image of a new RemoteViews.
 */
package app.countdown.widget

import com.prilavel.badesaba.R
import android.app.NotificationManager
import android.content.Context
import android.widget.RemoteViews
import notification2.EventTextPaint
import reminder.alarm.TextBitmap

class WidgetViewFactory(
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") config: WidgetConfig
) {
    private val renderer = EventTextPaint(context)
    val notificationManagerLazy by lazy { context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager }

    /**
     * Each call builds a fresh layout and a fresh TextBitmap, so results from separate calls are
     * independent.
     */
    fun createView(text: String): RemoteViews {
        val layout = RemoteViews(context.packageName, R.layout.simple_show_notification_page)
        val bitmap =
            TextBitmap().renderTruncated(renderer.getSecondaryTextPaint(), arrayOf(text))
        layout.setImageViewBitmap(R.id.tv_counter_title, bitmap)
        return layout
    }
}
