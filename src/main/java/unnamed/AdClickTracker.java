/*
 * Reports an ad click to the ads web service. Both result callbacks are empty, so the response is
 * not acted on here.
 */
package unnamed;

import header.HeaderKeyCache;

import android.content.Context;

import app.config.urls.UrlKey;

import com.prilavel.ads.data.model.ClickAdsRequestModel;
import com.prilavel.ads.data.remote.AdsApiHandler;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import network.NetworkUtils;
import payment.callback.ApiCallback;
import payment.callback.RequestCallback;
import retrofit2.Response;

public class AdClickTracker implements ApiCallback {
    public final String adId;
    public final String slotId;
    public final String clickId;
    public final Context context;

    public AdClickTracker(Context context, String adId, String slotId, String clickId) {
        this.context = context;
        this.adId = adId;
        this.slotId = slotId;
        this.clickId = clickId;
    }

    @Override
    public final void onSuccess(Object result, int code, String message) {
    }

    @Override
    public final void onError(List list, int code, String message) {
    }

    public final void trackClick() {
        // When offline, the click is dropped: nothing is queued or retried.
        if (NetworkUtils.isOnline(this.context)) {
            String slot = this.slotId;
            String click = this.clickId;
            ClickAdsRequestModel clickParams = new ClickAdsRequestModel(this.adId, slot, click);
            AdsApiHandler adsApi = HeaderKeyCache.getInstance(UrlKey.ADS_URL_KEY.key).createService(AdsApiHandler.class);
            // The request subscribes on the io scheduler and delivers on the main thread. The
            // subscriber is tagged "ads_click_webservice" and reports to this tracker.
            Observable<Response<Void>> stream = adsApi.clickOnAds(clickParams)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            stream.subscribe(new RequestCallback(this, "ads_click_webservice"));
        }
    }
}
