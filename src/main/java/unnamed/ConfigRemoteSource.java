/*
 * Fetches permission config from a remote service. Each call builds a ConfigApi client from the
 * base URL registered under the config key and returns fetchConfig's result for the given target
 * and hash. The context is used only to get the preferences instance, and offsetProvider is not
 * kept.
 */
package unnamed;

import app.adhan3.AdhanAlarmManager;

import header.HeaderKeyCache;

import app.location3.AppSettings;

import android.content.Context;

public class ConfigRemoteSource implements PermissionConfigService {

    public final AdhanAlarmManager logger;
    public final AnalyticsReporter scope;
    public final AppSettings appContext;

    public ConfigRemoteSource(Context context,
                              AnalyticsReporter coroutine,
                              ClockConverter offsetProvider,
                              AdhanAlarmManager logger) {

        appContext = AppSettings.getInstance(context);
        this.scope = coroutine;
        this.logger = logger;

    }

    @Override
    public final AbstractPreference getAuthConfig(String target, String md5Hash) {

        // A new service client is created on every call rather than stored.
        return ((ConfigApi) HeaderKeyCache.getInstance(UrlRegistry.UrlKey.CONFIG_URL_KEY.key)
                .createService(ConfigApi.class))
                .fetchConfig(target, md5Hash);

    }

}
