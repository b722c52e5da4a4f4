/*
 * Places a calendar-page banner into a LinearLayout, counts its displays, clicks and closes in the
 * local ad and category score tables, and reports them to analytics and, when the smart-banner
 * config allows it, to a remote log. Subclasses supply the ad record and what happens when an ad
 * is opened. A caller inflates the banner view, calls bindViews to wire the close button, then
 * displayAd to insert it. onClick then routes close clicks and other clicks to the counters,
 * logUserAction and the analytics helpers. Both table handles and the remote source are read
 * lazily through BannerSourceFactory constants.
 */
package ads.banner2

import unnamed.Analytics2
import unnamed.AdClickTracker

import com.prilavel.badesaba.R

import ads.banner.RemoteBannerSource
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import app.ads.db.AdsTable
import app.ads.db.CategoryScoreTable
import app.analytics.LazyLocator
import app.layout2.LazyFactory
import app.location3.AppSettings
import app.logging.ElementType
import app.logging.ScreenName
import app.scoring.ActionType
import unnamed.AnalyticsEvent
import com.google.gson.Gson
import com.prilavel.ads.data.model.AdsCalendarPageResponse
import com.prilavel.ads.data.model.BannerData
import com.prilavel.ads.data.model.BannerLogsRequest
import com.prilavel.ads.data.model.BannerUserAction
import com.prilavel.ads.data.model.EncryptedBannerData
import com.prilavel.log.utils.visibilitydetector.VisibilityDetector
import unnamed.CoroutineLauncher
import kotlinx.coroutines.Dispatchers
import kotlin.Lazy
import unnamed.EncryptionUtil
import unnamed.EncryptionUtil.KeySource as RequestPriority

internal abstract class BannerAdController(
    val mContext: Context,
    val currView: View,
    val container: LinearLayout?,
    val bannerId: Int
) : View.OnClickListener {

    /**
     * Every counter, event and log payload below is keyed on this record, so a subclass must set
     * it before any other method runs.
     */
    abstract val adsItem: AdsCalendarPageResponse
    /**
     * Each handle is resolved through its BannerSourceFactory constant when value is first read.
     */
    @Suppress("UNCHECKED_CAST")
    private val adsDao: Lazy<AdsTable> = LazyFactory.bind(BannerSourceFactory.Companion.ADS_DAO) as Lazy<AdsTable>
    private val categoryDao: Lazy<CategoryScoreTable> =
        LazyFactory.bind(BannerSourceFactory.Companion.CATEGORY_DAO) as Lazy<CategoryScoreTable>
    private val remoteSource: Lazy<RemoteBannerSource> =
        LazyFactory.bind(BannerSourceFactory.Companion.REMOTE) as Lazy<RemoteBannerSource>

    /**
     * Needs a non-null container. For "web" banners it also needs a non-zero bannerWidth, because
     * the height is scaled by integer division.
     */
    fun displayAd(
        adView: View?,
        bannerWidth: Int,
        bannerHeight: Int,
        type: String,
        bannerPosition: String?
    ) {

        // Display counts are written before the null check, so they grow even when adView is null
        // and nothing gets inserted.
        adsDao.value.updateDisplayCount(adsItem.id)
        for (category in adsItem.categories) {
            categoryDao.value.incrementDisplayCount(category)
        }

        // "below_all" inserts right after the anchor view, any other position at its index
        val contentIndex = if (bannerPosition == "top_all") {
            // If the anchor is not a child, indexOfChild gives -1. addView then appends the banner
            // at the end, while "below_all" turns -1 into 0 and inserts it first.
            container!!.indexOfChild(currView.findViewById(bannerId))
        } else if (bannerPosition == "below_all") {
            container!!.indexOfChild(currView.findViewById(bannerId)) + 1
        } else container!!.indexOfChild(currView.findViewById(bannerId))

        if (adView != null) {
            // Web banners keep the reported aspect ratio across the full width. Other types wrap
            // their content and use a different side margin.
            val params: LinearLayout.LayoutParams = if (type == "web") {
                var parentWidth: Int = container.measuredWidth
                // A container that has not been measured yet reports 0. The root view's width is
                // used instead, which needs mContext to be an AppCompatActivity.
                if (parentWidth == 0) {
                    parentWidth = (mContext as AppCompatActivity)
                        .findViewById<View>(android.R.id.content)
                        .rootView
                        .width
                }
                // For example, parentWidth 1080 with a 320x50 banner gives 1080*50/320 = 168, with
                // the fraction dropped.
                val bannerNewHeight: Int =
                    parentWidth * bannerHeight / bannerWidth
                val tempParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    bannerNewHeight
                )
                tempParams.gravity = Gravity.CENTER
                tempParams.setMargins(
                    mContext.resources.getDimension(R.dimen.banner_layout_web_margin).toInt(),
                    mContext.resources.getDimension(R.dimen.banner_layout_margin_top).toInt(),
                    mContext.resources.getDimension(R.dimen.banner_layout_web_margin).toInt(),
                    mContext.resources.getDimension(R.dimen.banner_layout_margin_bottom).toInt()
                )
                tempParams
            } else {
                val tempParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                tempParams.gravity = Gravity.CENTER
                tempParams.setMargins(
                    mContext.resources.getDimension(R.dimen.banner_layout_margin).toInt(),
                    mContext.resources.getDimension(R.dimen.banner_layout_margin_top).toInt(),
                    mContext.resources.getDimension(R.dimen.banner_layout_margin).toInt(),
                    mContext.resources.getDimension(R.dimen.banner_layout_margin_bottom).toInt()
                )
                tempParams
            }
            container.addView(adView, contentIndex, params)
            val visibilityDetector = VisibilityDetector(adView)
            // The callback is set before start() so that no visibility report is missed.
            visibilityDetector.onVisible = { _: Any? -> sendViewEvent() }
            visibilityDetector.start()
        }
    }

    protected abstract fun onAdOpened()

    /**
     * Logs the banner's view when the detector first sees it wholly on screen, with the same
     * label, position and id as its clicks.
     */
    private fun sendViewEvent() {
        val event = AnalyticsEvent(ElementType.BANNER)
        event.setView(ScreenName.CALENDAR, adsItem.location ?: "", null, adsItem.position, null, adsItem.id.toString())
        LazyLocator.getLocator().logEvent(event)
    }

    /**
     * The tag names the part clicked, and link carries the target URI, or "" for a close.
     */
    private fun sendAdEvent(tag: String, link: String) {
        val locator = LazyLocator.getLocator()
        val event = AnalyticsEvent(ElementType.BANNER)
        event.setClick(
            ScreenName.CALENDAR,
            adsItem.location ?: "",
            link,
            adsItem.position,
            tag,
            adsItem.id.toString()
        )
        locator.logEvent(event)
    }

    /**
     * The listener goes on the close layout, and the colour goes on the image. Color.parseColor
     * throws if closeButtonBgColor is not a colour string it accepts.
     */
    fun bindViews(adsView: View) {
        val ivClose = adsView.findViewById<ImageView>(R.id.close_ads_banner_iv)
        val tvClose = adsView.findViewById<View>(R.id.close_ads_banner_ll)
        if (adsItem.isCloseable) {
            tvClose.setOnClickListener(this)
            if (!TextUtils.isEmpty(adsItem.closeButtonBgColor)) ivClose.setBackgroundColor(
                Color.parseColor(adsItem.closeButtonBgColor)
            )
        }
        tvClose.visibility = if (adsItem.isCloseable) View.VISIBLE else View.GONE
    }

    /**
     * Needs a smart-banner config, since both reads use !!. The work runs on Dispatchers.Default,
     * off the calling thread.
     */
    fun logUserAction(actionType: ActionType) {
        val sendLog =
            AppSettings.getInstance(mContext).getSmartBannerConfig()!!.getSendUserActionLog() == true
        if (sendLog) {
            val scope = CoroutineLauncher.createScope(Dispatchers.Default)
            CoroutineLauncher.launch(scope, {
                val remote = remoteSource.value
                val list =
                    categoryDao.value.getScoreList(
                        AppSettings.getInstance(mContext).getSmartBannerConfig()!!.getScoreReduceRate()
                    )
                // A snapshot of the ad record is paired with the category score list, which is
                // computed with the config's reduce rate.
                val bannerData = BannerData(
                    adsItem.id,
                    adsItem.categories,
                    adsItem.uriData,
                    adsItem.closeButtonBgColor,
                    adsItem.isCloseable,
                    adsItem.width,
                    adsItem.height,
                    adsItem.location,
                    adsItem.position,
                    adsItem.type,
                    adsItem.linkImageBanner
                )
                val bannerUserAction =
                    BannerUserAction(actionType.type, bannerData)
                val gson: Gson =
                    Gson()
                val finalAction: String? = gson.toJson(
                    BannerLogsRequest(
                        EncryptedBannerData(
                            list,
                            bannerUserAction
                        )
                    )
                )
                // Only the latest payload is kept, because each action overwrites the same key. It
                // is saved before the send, so it stays stored even if the send throws.
                val sharedEditor: SharedPreferences.Editor =
                    AppSettings.getInstance(mContext).prefs.edit()
                sharedEditor.putString("smart_banner_action_log", finalAction)
                sharedEditor.apply()
                remote.sendUserActionLog(
                    EncryptionUtil.encodeParam(
                        finalAction!!,
                        mContext,
                        RequestPriority.OTHER
                    )
                )
            })
        }
    }

    /**
     * Final, so every subclass shares this routing. A click on a web-type banner that is not the
     * close button changes no counters and logs nothing.
     */
    final override fun onClick(view: View) {
        val categories: List<String> = adsItem.categories
        if (view.id == R.id.close_ads_banner_ll) {
            // the close button sits two levels below the banner's root layout
            ((view.parent as ViewGroup).parent as View).also {
                container?.removeView(it)
            }
            // A close lowers the ad's own close counter and each of its categories' close counters.
            AdsTable.decrementCloseCount(adsItem.id)
            for (category in categories) {
                categoryDao.value.incrementCloseDecrement(category)
            }
            logUserAction(ActionType.CLOSE)
            sendAdEvent("closeButton", "")
        } else if (adsItem.type != "web") {
            AdClickTracker(
                mContext,
                adsItem.id.toString(),
                adsItem.location,
                adsItem.type
            ).trackClick()
            // The subclass opens the ad before the click counters and logs are written.
            onAdOpened()

            adsDao.value.updateClickCount(adsItem.id)
            for (category in categories) {
                categoryDao.value.incrementClick(category)
            }
            logUserAction(ActionType.CLICK)
            sendAdEvent("parentView", adsItem.uriData ?: "")
            // Sent in addition to the locator click event above.
            Analytics2.logClickEvent("CLK_BANNER", "CLICK", null)
        }
    }


}
