/*
 * Reports an ad click to the ads web service. Both result callbacks are empty, so the response is
 * not acted on here.
 */
package unnamed;

import header.HeaderKeyCache;

import android.content.Context;

import java.util.List;

public class AdClickTracker implements BillResultListener {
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
    public final void onAcknowledged(String str, int code, Object obj) {
    }

    @Override
    public final void onPurchasesUpdated(int code, String str, List list) {
    }

    public final void trackClick() {
        // When offline, the click is dropped: nothing is queued or retried.
        if (IntentHelper.isOnline(this.context)) {
            RequestHandlerOne requestHandlerOne = new RequestHandlerOne(this);
            String slot = this.slotId;
            String click = this.clickId;
            ClickParams clickParams = new ClickParams(this.adId, slot, click);
            new SessionState();
            AdsApi adsApi = (AdsApi) HeaderKeyCache.getInstance(ServiceUrls.Key.ADS_URL_KEY.key).createService(AdsApi.class);
            // The request subscribes on c38.b and delivers on vk.a(). The BaseRequest subscriber
            // is tagged "ads_click_webservice" and reports to the listener taken from
            // RequestHandlerOne.
            StreamSource stream = adsApi.sendClick(clickParams).subscribeOn(c38.b).observeOn(vk.a());
            BillResultListener listener = requestHandlerOne.source;
            stream.subscribe(new BaseRequest(listener, null, "ads_click_webservice"));
        }
    }
}
