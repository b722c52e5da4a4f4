/*
 * Fetches calendar banner ads from the ads web service and turns the returned list into banner
 * views inside a parent LinearLayout. getAds sends Base64-encoded category scores to either the
 * server-side or the client-side ads endpoint, chosen by the smart-banner config, and the reply
 * reaches onSuccess on the main thread. manageResponseAds then picks banners with a selector
 * chosen by the same config flag, and stores a zeroed stats row for any received banner not yet in
 * the ads table. It then builds a web or image view for each picked banner. The isLive flag is
 * cleared on the lifecycle ON_DESTROY event, and once it is false a late response is dropped and
 * touches no views.
 */
package com.prilavel.ads.ui

import com.prilavel.badesaba.R

import android.content.ContentValues
import android.content.Context
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.gson.Gson
import com.prilavel.ads.data.model.AdsCalendarPageResponse
import com.prilavel.ads.data.remote.AdsApiHandler
import com.prilavel.base.ui.customwidget.webview.WebClient
import app.ads.db.AdsTable
import app.ads.db.CategoryScoreTable
import app.ads2.AdsSelector
import app.ads2.AllAdsSelector
import app.ads2.WeightedAdsSelector
import ads.banner2.ImageAdsHolder
import ads.banner2.WebBannerController
import app.di4.AppContextProvider
import app.location3.AppSettings
import app.config.urls.UrlKey
import header.HeaderKeyCache
import payment.callback.ApiCallback
import payment.callback.RequestCallback
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import network.NetworkUtils
import java.nio.charset.Charset

/**
 * Takes the host view, the id of the LinearLayout that banners attach to, and a container id
 * passed on to each banner controller. It has to be added as a lifecycle observer for
 * onDestroyView to run.
 */
class ManageShowAdsBanner(
    private val mContext: Context,
    private val currView: View,
    viewId: Int,
    private val adsContainerId: Int
) : ApiCallback, LifecycleObserver {
    private val llParentAttaches: LinearLayout = currView.findViewById(viewId)
    /**
     * Starts true; onDestroyView sets it to false and onSuccess checks it before rendering.
     */
    private var isLive = true
    private val adsTable: AdsTable = AdsTable()

    /**
     * Builds one banner for each non-null item. Type "web" goes to a WebBannerController that
     * shows HTML in a WebView, and any other type goes to an ImageAdsHolder whose image Glide
     * loads. In both branches, items whose id AdsTable reports as closed are skipped. A null list
     * throws at the !! before any banner is built.
     */
    private fun addAdsToView(responseList: List<AdsCalendarPageResponse?>?) {
        for (adsItem in responseList!!) {
            if (adsItem != null) {
                val adsType = adsItem.type
                val idAds = adsItem.id

                if ("web" == adsType) {
                    val webBannerController = WebBannerController(mContext, currView, llParentAttaches, adsContainerId)
                    if (!AdsTable.isBannerClosed(idAds)) {
                        webBannerController.adsItem = adsItem
                        // creating a view item based on pre-defined item
                        val inflater = LayoutInflater.from(mContext)
                        // If inflating or binding the web layout throws, only this item is dropped
                        // and the loop goes on to the next ad.
                        try {
                            val adView = inflater.inflate(R.layout.calendar_web_view_item_ads, null, false)
                            webBannerController.adView = adView
                            webBannerController.webView = adView.findViewById(R.id.ads_webView)
                            webBannerController.bindViews(adView)
                        } catch (e: Exception) {
                            webBannerController.adView = null
                            e.printStackTrace()
                            continue
                        }
                        webBannerController.displayAd(
                            webBannerController.adView,
                            webBannerController.adsItem.width,
                            webBannerController.adsItem.height,
                            webBannerController.adsItem.type ?: "",
                            webBannerController.adsItem.position
                        )
                        // For web banners, linkImageBanner holds HTML markup, which is loaded
                        // below as page data rather than fetched as a URL.
                        val data = webBannerController.adsItem.linkImageBanner
                        val webView = webBannerController.webView
                        if (webView != null) {
                            // The WebView starts hidden, and nothing in this method makes it
                            // visible again, so that is left to the WebClient, which is given both
                            // the controller and the view.
                            webView.visibility = View.GONE
                            webView.webViewClient = WebClient(webBannerController, webView)
                            val webSettings = webView.settings
                            webSettings.allowContentAccess = true
                            webSettings.allowFileAccess = true
                            webSettings.defaultTextEncodingName = "utf-8"
                            webSettings.javaScriptEnabled = true
                            webSettings.builtInZoomControls = false
                            webSettings.useWideViewPort = true
                            webSettings.loadWithOverviewMode = true
                            webView.clearCache(true)
                            webBannerController.isLoaded = false
                            // With a null base URL the page loads as about:blank, so relative
                            // links in the markup have no server to resolve against.
                            webView.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null)
                        }
                    }
                } else {
                    val itemView = ImageAdsHolder(mContext, currView, llParentAttaches, adsContainerId)
                    if (!AdsTable.isBannerClosed(idAds)) {
                        itemView.adsItem = adsItem

                        // creating a view item based on pre-defined item
                        itemView.itemView = LayoutInflater.from(mContext).inflate(R.layout.main_banner_ads_layout, null, false)
                        itemView.imageView = itemView.itemView.findViewById(R.id.main_banner_ads_iv_banner)
                        itemView.closeIcon = itemView.itemView.findViewById(R.id.main_banner_ads_iv_video_mode)
                        itemView.itemView.setOnClickListener(itemView)
                        itemView.bindViews(itemView.itemView)
                        itemView.displayAd(
                            itemView.itemView,
                            itemView.adsItem.width,
                            itemView.adsItem.height,
                            itemView.adsItem.type ?: "",
                            itemView.adsItem.position
                        )

                        // manage view and load picture
                        val ViewsearchItem = itemView.itemView
                        // A missing image link becomes an empty string and is passed to Glide
                        // unchanged.
                        val urlAdsImage: String = itemView.adsItem.linkImageBanner ?: ""
                        // The image stays invisible until Glide has loaded it; a banner whose image
                        // fails to load is hidden.
                        itemView.imageView.visibility = View.INVISIBLE

                        // Glide starts only while the host is an AppCompatActivity that is not
                        // destroyed; with any other context the image stays invisible. The request
                        // itself is tied to the application context from AppContextProvider.
                        if (mContext is AppCompatActivity && !mContext.isDestroyed) {
                            val appCompatActivity = AppContextProvider.getAppContext()
                            Glide.with(appCompatActivity)
                                .load(urlAdsImage)
                                .listener(object : RequestListener<Drawable> {
                                    override fun onLoadFailed(
                                        e: GlideException?,
                                        model: Any?,
                                        target: Target<Drawable>,
                                        isFirstResource: Boolean
                                    ): Boolean {
                                        // Hides the whole banner item, not just the image.
                                        // Returning false lets Glide go on with its normal failure
                                        // handling for the target.
                                        ViewsearchItem.visibility = View.GONE
                                        return false
                                    }

                                    override fun onResourceReady(
                                        resource: Drawable,
                                        model: Any,
                                        target: Target<Drawable>?,
                                        dataSource: DataSource,
                                        isFirstResource: Boolean
                                    ): Boolean {
                                        itemView.imageView.visibility = View.VISIBLE
                                        return false
                                    }
                                }).into(itemView.imageView)
                        }
                        val calendarTabItemType: String = itemView.adsItem.type ?: ""
                        val resultType: Int
                        // Maps the ad type to a code: "gif" gives 0, "photo" 1, "video" 2 and
                        // anything else -1. For example, type "video" gives 2 and shows the close
                        // icon. A code of -1 matches no branch below, so the icon keeps the
                        // visibility the layout gave it.
                        resultType = when (calendarTabItemType) {
                            "gif" -> {
                                0
                            }
                            "photo" -> {
                                1
                            }
                            "video" -> {
                                2
                            }
                            else -> {
                                -1
                            }
                        }
                        when (resultType) {
                            0, 1 -> {
                                itemView.closeIcon.visibility = View.GONE
                            }
                            2 -> itemView.closeIcon.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the score payload sent with each ads request. Each category's score is (ClickCount +
     * CloseCount) minus (DisplayCount - ClickCount) times the configured score reduce rate. For
     * example, 3 clicks, 1 close, 10 displays and a rate of 0.5 give 4 - 7 * 0.5 = 0.5. A null
     * smart-banner config throws at the !!.
     */
    private fun getScores(): String {
        CategoryScoreTable()
        // clicks and closes raise a category's score, displays without a click lower it
        val sqlScores = "SELECT CategoryId, ((ClickCount + CloseCount)-((DisplayCount - ClickCount) * " +
                AppSettings.getInstance(mContext).getSmartBannerConfig()!!.getScoreReduceRate() +
                ")) as score FROM categoryScore"
        val cursorScores = CategoryScoreTable.openDatabase().rawQuery(sqlScores, null)
        val categoryScoreList = CategoryScoreTable.toCategoryScoreList(cursorScores)
        val gsonObjectString = Gson().toJson(categoryScoreList)
        val bytes = gsonObjectString.toByteArray(Charset.forName("UTF-8"))
        // Base64.DEFAULT wraps the output with line breaks every 76 characters and ends it with a
        // newline.
        return Base64.encodeToString(bytes, Base64.DEFAULT)
    }

    /**
     * An empty list does nothing. Otherwise the selector picks which ads to show, stats rows are
     * checked for the whole received list, and only the picked ads are turned into views.
     */
    private fun manageResponseAds(adsList: List<AdsCalendarPageResponse>) {
        if (adsList.isNotEmpty()) {
            val adsSelector = selectBannerStrategy()
            val selectedBannerList = adsSelector.selectAds(adsList.toMutableList())
            saveDisplayedBannersLog(adsList)
            addAdsToView(selectedBannerList)
        }
    }

    /**
     * For each banner, reads its rows from the ads table and inserts a zeroed row only when none
     * exist. The close, click and display counts all start at 0, so a repeat call with the same
     * ids adds nothing.
     */
    private fun saveDisplayedBannersLog(selectedBannerList: List<AdsCalendarPageResponse>) {
        for (i in selectedBannerList) {
            val bannerId = i.id
            val bannerId1: MutableList<Any?> = ArrayList()
            val sqlFindBannerStat = "SELECT * FROM ads WHERE banner_id = $bannerId"
            val cursorFindBannerStat = AdsTable.openDatabase().rawQuery(sqlFindBannerStat, null)
            cursorFindBannerStat.moveToFirst()
            while (!cursorFindBannerStat.isAfterLast) {
                val clickCount = AdsTable.readBannerStats(cursorFindBannerStat)
                bannerId1.add(clickCount)
                cursorFindBannerStat.moveToNext()
            }
            cursorFindBannerStat.close()

            // set new banner in DB
            if (bannerId1.isEmpty()) {
                val values = ContentValues()
                values.put("banner_id", bannerId)
                values.put("close_count", 0)
                values.put("click_count", 0)
                values.put("display_count", 0)
                AdsTable.openDatabase().insert("ads", null, values)
            }
        }
    }

    /**
     * When isServerSide is true, AllAdsSelector is used; false or null falls through to
     * WeightedAdsSelector. getAds reads the same flag to choose the endpoint.
     */
    private fun selectBannerStrategy(): AdsSelector {
        return if (AppSettings.getInstance(mContext).getSmartBannerConfig()!!.isServerSide() == true)
            AllAdsSelector()
        else
            WeightedAdsSelector(mContext)
    }

    /**
     * Does nothing when there is no network connection. Scores are read from the database on the
     * calling thread before the request is made. The request runs on the io scheduler, and results
     * are delivered on the main thread to onSuccess, tagged "ads_webservice".
     */
    fun getAds() {
        if (NetworkUtils.isConnected(mContext)) {
            val scores = getScores()
            if (AppSettings.getInstance(mContext).getSmartBannerConfig()!!.isServerSide() == true) {
                HeaderKeyCache
                    .getInstance(UrlKey.ADS_URL_KEY.key)
                    .createService(AdsApiHandler::class.java)
                    .callCalendarAdsServerSideAlgorithm(scores)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(RequestCallback(this, "ads_webservice"))
            } else {
                HeaderKeyCache
                    .getInstance(UrlKey.ADS_URL_KEY.key)
                    .createService(AdsApiHandler::class.java)
                    .callCalendarAdsClientSideAlgorithm(scores)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(RequestCallback(this, "ads_webservice"))
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroyView() {
        this.isLive = false
    }

    /**
     * The object is cast to a list of responses without a type check. A wrong type, or any
     * exception while building views, is caught and printed.
     */
    override fun onSuccess(`object`: Any, code: Int, requestType: String) {
        if (isLive)
            try {
                this.manageResponseAds(`object` as MutableList<AdsCalendarPageResponse>)
            } catch (e: Exception) {
                e.printStackTrace()
            }
    }

    /**
     * Request errors are ignored, so a failed call adds no banners.
     */
    override fun onError(error: List<Any?>?, code: Int, requestType: String?) {}
}
