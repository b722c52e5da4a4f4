package ads.banner2

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import app.content.ContentType
import app.download.UriManager
import app.filter.CheckUriModel
import app.util2.VideoPlayerOpener.openVideoPlayer
import com.prilavel.ads.data.model.AdsCalendarPageResponse

/**
 * An image (photo, gif or video) banner, beside [WebBannerController] for web banners. A tap on
 * it opens the ad's link: photos and gifs through [UriManager] with the ad's open type and token
 * flag, videos in the app's player.
 */
internal class ImageAdsHolder(
    context: Context,
    rootView: View,
    container: LinearLayout?,
    bannerId: Int
) : BannerAdController(context, rootView, container, bannerId) {

    lateinit var itemView: View
    lateinit var imageView: ImageView

    /** The video-mode mark over the image: shown for video ads, hidden for photos and gifs. */
    lateinit var closeIcon: ImageView

    override lateinit var adsItem: AdsCalendarPageResponse

    override fun onAdOpened() {
        val link = adsItem.uriData ?: ""
        if (link == "") return
        when (adsItem.type) {
            "gif", "photo" -> UriManager(mContext).checkLinkModel(
                CheckUriModel(link, adsItem.openType, adsItem.needToken, "")
            )
            "video" -> mContext.openVideoPlayer(link, "", null, null, ContentType.ADS.key)
        }
    }
}
