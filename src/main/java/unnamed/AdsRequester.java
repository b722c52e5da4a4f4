/*
 * Fetches ads for a search string through a web service resolved from the ads URL key. The call
 * runs on the IO dispatcher and its result is delivered on the main thread to a BaseRequest named
 * "ads_webservice", which reports to the stored listener.
 */
package unnamed;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import header.HeaderKeyCache;

public class AdsRequester {

    public final BillResultListener context;

    public AdsRequester(BillResultListener context) {
        this.context = context;
    }

    public final void requestAds(String search) {
        AdsService webservice = (AdsService) HeaderKeyCache.getInstance(WebServiceConfig.UrlRegistry.ADS_URL_KEY.url).createService(AdsService.class);
        webservice.getAds(search)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRequest(this.context, null, "ads_webservice"));
    }
}
