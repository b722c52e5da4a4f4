/*
 * Fetches a permission config for a base URL and an endpoint through a PermissionConfigApi, which
 * it obtains from HeaderKeyCache under the config URL key.
 */
package unnamed;

import header.HeaderKeyCache;

import android.content.Context;

public final class RemoteConfigSource implements ConfigSource, PermissionConfigService {

    public final Context context;

    public RemoteConfigSource(Context context) {
        context.getClass();
        this.context = context;
    }

    @Override
    public final ta6 fetchConfig(String baseUrl, String endpointUrl) {
        // Both URLs must be non-null; getClass() throws NullPointerException otherwise.
        baseUrl.getClass();
        endpointUrl.getClass();
        Object api = HeaderKeyCache.getInstance(((UrlRegistry.UrlKey) null).CONFIG_URL_KEY.key).a(PermissionConfigApi.class);
        return ((PermissionConfigApi) api).getConfig(baseUrl, endpointUrl);
    }

}
