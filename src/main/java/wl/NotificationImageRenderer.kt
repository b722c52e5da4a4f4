package wl

import unnamed.DisplayConfig
import com.prilavel.badesaba.R

import android.app.NotificationManager
import android.content.Context
import android.net.Uri
import android.view.View
import android.view.WindowManager
import android.widget.RemoteViews
import notification2.NotificationTextPaint
import reminder.alarm.TextBitmap

class NotificationImageRenderer(val context: Context) {

    /** The system notification manager, looked up on first use. */
    val notificationManager: NotificationManager by lazy {
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }
    val paintProvider = NotificationTextPaint(context)

    /**
     * Wrap width for both text bitmaps: the display width minus five times DisplayConfig.scale.
     */
    private fun displayWidth(): Int {
        val wm: WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        var screenWidth: Int = wm.defaultDisplay.width
        screenWidth -= (DisplayConfig.scale * 5).toInt()
        return screenWidth
    }

    var hasFullScreen = false

    var soundUri: Uri? = null

    fun setTexts(
        remoteViews: RemoteViews, title: String, content: String
    ) {
        // The title image view is made visible on every update before its bitmap is set.
        remoteViews.setViewVisibility(R.id.iv_popup_title, View.VISIBLE)
        val titleBitmap = TextBitmap()
        remoteViews.setImageViewBitmap(
            R.id.iv_popup_title,
            titleBitmap.renderWrapped(
                paint = paintProvider.getTextPaint(),
                lines = arrayOf(title),
                fixedWidth = displayWidth(),
            )
        )
        // The content uses the secondary paint but the same wrap width as the title.
        val contentBitmap = TextBitmap()
        remoteViews.setImageViewBitmap(
            R.id.iv_popup_content,
            contentBitmap.renderWrapped(
                paint = paintProvider.getSecondaryTextPaint(),
                lines = arrayOf(content),
                fixedWidth = displayWidth(),
            )
        )
    }

}
