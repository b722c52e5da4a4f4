/*
 * Gives BannerAdController a web-view banner whose ad record is assigned after construction, and
 * whose opening does nothing.
 */
package ads.banner2

import android.content.Context
import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout
import com.prilavel.ads.data.model.AdsCalendarPageResponse

internal class WebBannerController(
    context: Context,
    rootView: View,
    container: LinearLayout?,
    bannerId: Int
) : BannerAdController(context, rootView, container, bannerId) {

    @JvmField
    var adView: View? = null

    @JvmField
    var webView: WebView? = null
    var isLoaded: Boolean = false

    override fun onAdOpened() {}

    /**
     * Must be assigned before displayAd, bindViews or any click runs. Otherwise reading it throws.
     */
    override lateinit var adsItem : AdsCalendarPageResponse



}
