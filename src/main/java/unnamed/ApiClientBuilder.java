/*
 * Builds a be6 client for subclasses. getHeaderType() picks a header interceptor. The shared
 * network and auth interceptors are added after it, and connect, write and read timeouts come from
 * AppSettings.
 */
package unnamed;

import app.interceptor.ApiHelper;
import app.location3.AppSettings;

import java.util.concurrent.TimeUnit;

public abstract class ApiClientBuilder extends ServiceFactory2 {
    @Override
    public final be6 getHttpClient() {
        ApiHelper headerHelper = ApiHelper.getInstance();
        String headerType = this.getHeaderType();
        ClientSrc headerInterceptor;
        // getHeaderType() must not return null, since equals is called on it. "weather_header"
        // gives ClientSrc mode 0, "public_header" mode 1, and any other type leaves the
        // interceptor null.
        if (headerType.equals("weather_header")) {
            headerInterceptor = new ClientSrc(headerHelper, 0);
        } else if (headerType.equals("public_header")) {
            headerInterceptor = new ClientSrc(headerHelper, 1);
        } else {
            headerInterceptor = null;
        }

        NetworkInterceptor.Companion companion = NetworkInterceptor.Companion;
        NetworkInterceptor networkInterceptor;
        // The shared NetworkInterceptor is fetched while holding the NetworkInterceptor class
        // lock.
        synchronized (NetworkInterceptor.class) {
            networkInterceptor = NetworkInterceptor.Companion.getInstance();
        }

        AuthInterceptor authInterceptor = AuthInterceptor.getInstance();
        be6.a builder = new be6.a();
        // Interceptors enter builder.c in this order: header, network, auth.
        builder.c.add(headerInterceptor);
        builder.c.add(networkInterceptor);
        builder.c.add(authInterceptor);
        // Timeouts are stored in preferences as milliseconds.
        builder.w = jka.b(
                AppSettings.getInstance(MainApplication10.Companion.getAppContext()).prefs.getLong("connectTimeout", 10000L),
                TimeUnit.MILLISECONDS);
        // Each timeout key falls back to 10000 when absent, so a missing "writeTimeout" gives ten
        // seconds.
        builder.y = jka.b(
                AppSettings.getInstance(MainApplication10.Companion.getAppContext()).prefs.getLong("writeTimeout", 10000L),
                TimeUnit.MILLISECONDS);
        builder.x = jka.b(
                AppSettings.getInstance(MainApplication10.Companion.getAppContext()).prefs.getLong("readTimeout", 10000L),
                TimeUnit.MILLISECONDS);
        builder.f = false;
        return new be6(builder);
    }

    /**
     * Subclasses choose the header interceptor through this string.
     */
    public abstract String getHeaderType();

}
