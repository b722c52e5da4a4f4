/*
 * View model holding two value holders and a live-web base URL. The URL is built once at
 * construction from the registry's live-web URL followed by the builder's suffix.
 */
package unnamed;

import android.app.Application;

public class ConfigViewModel3 extends BaseAndroidViewModel {

    public final ValueHolder4 firstValue;
    public final ValueHolder4 secondValue;
    public final String liveWebBaseUrl;

    public ConfigViewModel3(Application application) {
        super(application);

        firstValue = new ValueHolder4();
        secondValue = new ValueHolder4();

        UrlBuilder builder = new UrlBuilder(application.getApplicationContext());
        UrlRegistry.UrlKey key = null;
        String url = builder.registry.getUrl(key.LIVE_WEB_KEY.key);
        liveWebBaseUrl = url.concat(builder.getSuffix());
    }
}
