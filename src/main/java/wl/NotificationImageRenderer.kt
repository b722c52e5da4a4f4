package wl

import com.prilavel.badesaba.Constants
import com.prilavel.badesaba.R

import android.content.Context
import android.net.Uri
import android.view.View
import android.view.WindowManager
import android.widget.RemoteViews
import notification2.NotificationTextPaint
import reminder.alarm.TextBitmap
import app.layout2.LazyFactory

class NotificationImageRenderer(val context: Context) {

    private val lazyComponent = lazy(LazyFactory(this, 2))
    private val renderer = NotificationTextPaint(context)

    /**
     * Wrap width for both text bitmaps: the display width minus five times Constants.myScaled.
     */
    private fun displayWidth(): Int {
        val wm: WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        var screenWidth: Int = wm.defaultDisplay.width
        screenWidth -= (Constants.myScaled * 5).toInt()
        return screenWidth
    }

    var flag = false

    var uri: Uri? = null

    fun updateImages(
        collapsedRemoteViews: RemoteViews, surahName: String, ayat: String
    ) {
        // The surah image view is made visible on every update before its bitmap is set.
        collapsedRemoteViews.setViewVisibility(R.id.iv_noti_custom_surah_name, View.VISIBLE)
        val textSura = TextBitmap()
        collapsedRemoteViews.setImageViewBitmap(
            R.id.iv_noti_custom_surah_name,
            textSura.renderWrapped(
                paint = renderer.createPaint(),
                words = arrayOf(surahName),
                maxWidth = displayWidth(),
            )
        )
        // The verse uses the secondary paint but the same wrap width as the surah name.
        val textAyat = TextBitmap()
        collapsedRemoteViews.setImageViewBitmap(
            R.id.iv_noti_custom_context,
            textAyat.renderWrapped(
                paint = renderer.createSecondaryPaint(),
                words = arrayOf(ayat),
                maxWidth = displayWidth(),
            )
        )
    }

}
