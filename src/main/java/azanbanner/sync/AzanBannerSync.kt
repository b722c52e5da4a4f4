package azanbanner.sync

import android.content.Context
import app.alarm.storage.AlarmStore
import app.config.urls.UrlKey
import payment.callback.RequestSubscriber
import com.prilavel.praytimeshow.data.model.AzanBannerModel
import com.prilavel.praytimeshow.data.remote.PrayTimeApi
import header.HeaderKeyCache
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import network.NetworkUtils
import payment.callback.ApiCallback
import app.azan.cache.AzanBannerCache
import app.popup.alarm.AzanPopupScheduler
import unnamed.BannerSyncManager

/**
 * Fetches the azan banner list (PrayTimeApi banner/azan/v1) and merges it into the azanBanner
 * table of the current profile, as the remote config's banner check does: the merge, the
 * downloads and the show schedule are BannerSyncManager's. The city change runs it after the new
 * city is stored. bannerVersion is the manager's pendingCount (0 when no new version is asked).
 */
class AzanBannerSync(
    val context: Context,
    val alarmStore: AlarmStore,
    val bannerVersion: Int,
) : ApiCallback {

    /** The banner request's subscription; its RequestSubscriber adds it here. */
    val compositeDisposable = CompositeDisposable()

    /** Offline, nothing is asked and the stored banners stay. */
    fun fetchBanners() {
        if (!NetworkUtils.isOnline(context)) return
        HeaderKeyCache.getInstance(UrlKey.ADS_URL_KEY.key)
            .createService(PrayTimeApi::class.java)
            .getBannerList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(RequestSubscriber(compositeDisposable, this, AZAN_BANNER_TAG))
    }

    override fun onSuccess(`object`: Any?, resId: Int, requestTag: String?) {
        if (requestTag != AZAN_BANNER_TAG) return
        // A missing body is an empty list, so the merge removes the profile's stored banners.
        @Suppress("UNCHECKED_CAST")
        val banners = (`object` as? List<AzanBannerModel>) ?: emptyList()
        val manager = BannerSyncManager(context, alarmStore).apply {
            pendingCount = bannerVersion
            downloadManager = AzanPopupScheduler(context)
            bannerTable = AzanBannerCache.getInstance()
        }
        manager.syncBanners(banners)
        manager.stopDownloads()
        compositeDisposable.clear()
    }

    /** A failed request leaves the stored banners as they are; its subscription is released. */
    override fun onError(error: List<*>?, resId: Int, requestTag: String?) {
        compositeDisposable.clear()
    }

    companion object {
        /** The tag the banner request's RequestSubscriber reports the banner list under. */
        const val AZAN_BANNER_TAG = "azan_banner_webservice"
    }
}
