package app.progress

import com.prilavel.badesaba.R

import android.app.NotificationManager
import android.content.Context
import android.graphics.Paint
import android.widget.RemoteViews
import notification2.NotificationTextPaint
import reminder.alarm.TextBitmap

class LorsaNoImageRenderer(val context: Context) {

    val notificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    var sentCount: Int = 0
    var totalCount: Int = 0
    var unit: String = ""
    /**
     * Lazy, so the paint helper is only built on the first updateImages call.
     */
    val paints: Lazy<NotificationTextPaint> = lazy { NotificationTextPaint(context) }

    fun updateImages(views: RemoteViews) {
        val primaryPaint = paints.value.getTextPaint()
        val secondaryPaint = paints.value.getSecondaryTextPaint()
        val textBitmap = TextBitmap()

        // Both lines are drawn right-aligned. The count line shows totalCount and unit; unit
        // defaults to empty.
        val dynamicText = textBitmap.renderLine(
            primaryPaint,
            context.getString(R.string.gift_step_received_count, totalCount.toString(), unit),
            align = Paint.Align.RIGHT,
        )
        views.setImageViewBitmap(R.id.txtLorsaNoCount, dynamicText)

        val footerText = textBitmap.renderLine(
            secondaryPaint,
            context.getString(R.string.professional),
            align = Paint.Align.RIGHT,
        )
        views.setImageViewBitmap(R.id.txtLorsaNoText, footerText)
    }

}
