/*
 * Renders notification text into bitmaps for RemoteViews and holds lazily created helpers tied to
 * the given context.
 */
package app.notification5

import com.prilavel.badesaba.R

import android.app.NotificationManager
import android.content.Context
import android.graphics.Paint
import android.widget.RemoteViews
import app.autobackup.AutoBackupDao
import app.calendar2.CalendarUtils
import app.layout2.LazyFactory
import notification2.NotificationTextPaint
import reminder.alarm.TextBitmap

class RemoteViewsPainter(val context: Context) {

	val paintProvider = NotificationTextPaint(context)
	val textRenderer = TextBitmap()

	val calendarLazy = LazyFactory.create { CalendarUtils() }
	val lazyInfo = LazyFactory.create { AutoBackupDao.initialize(context) }
	val lazyNotificationManager =
		LazyFactory.create { context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager }

	fun applyTitleBitmap(views: RemoteViews){
		val title = context.getString(R.string.alarm_title)
		val titlePaint = paintProvider.getTextPaint()
		// The localized alarm title is drawn as a right-aligned single line with the notification
		// text paint, and the bitmap is placed in the iv_title image view rather than shown as
		// text.
		val titleBitmap = textRenderer.renderLine(titlePaint, title, Paint.Align.RIGHT)
		views.setImageViewBitmap(R.id.iv_title, titleBitmap)
	}
}
