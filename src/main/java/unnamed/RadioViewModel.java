/*
 * Holds result and error value holders and an API URL fixed at construction: the URL stored under
 * RADIO_WEB_KEY with the builder's suffix appended.
 */
package unnamed;

import android.app.Application;

public class RadioViewModel extends BaseAndroidViewModel {

    public final ValueHolder4 resultLiveData = new ValueHolder4();
    public final ValueHolder4 errorLiveData = new ValueHolder4();
    public final String apiUrl;

    public RadioViewModel(Application application) {
        super(application);
        UrlBuilder urlBuilder = new UrlBuilder(application.getApplicationContext());
        String key = UrlRegistry.UrlKey.RADIO_WEB_KEY.key;
        apiUrl = urlBuilder.urlStore.getUrl(key).concat(urlBuilder.getUrlSuffix());

    }
}
