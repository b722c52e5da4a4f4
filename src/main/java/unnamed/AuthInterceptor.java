/*
 * Network interceptor that lets each request proceed. When the response is HTTP 401, it opens the
 * app's auth deep link as a new-task activity from the application context. If that launch throws,
 * it falls back to clearing cached data, running a ContextAction, removing the payment log and
 * dropping the stored auth header. The response is always returned unchanged. A single shared
 * instance is created lazily through the synchronized Companion.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.net.HttpURLConnection;
import java.util.Objects;

public final class AuthInterceptor implements RequestInterceptor {
    public static AuthInterceptor instance;

    public static final Companion Companion = new Companion();

    private AuthInterceptor() {
    }

    public static synchronized AuthInterceptor getInstance() {
        return Companion.getInstance();
    }

    @Override
    public RawResponse intercept(InterceptorChain chain) {
        RawResponse response = chain.proceed(chain.request);
        try {
            if (response.code == HttpURLConnection.HTTP_UNAUTHORIZED) {
                Uri uriAuth = Uri.parse("badesaba://auth?logout");
                Intent intent = new Intent(Intent.ACTION_VIEW, uriAuth);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // FLAG_ACTIVITY_NEW_TASK is needed because the application context is not an
                // activity.
                Context context = MainApplication.Companion.getAppContext().getApplicationContext();
                context.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // The cleanup steps run in order; if one fails, the rest are skipped and the failure
            // is only printed.
            try {
                Context context2 = MainApplication.Companion.getAppContext().getApplicationContext();
                new ClearCacheUseCase(Objects.requireNonNull(context2)).clear();
                Context context3 = MainApplication.Companion.getAppContext();
                new ContextAction(context3).run(VoidResult.INSTANCE);
                PaymentLogStore
                        .getInstance(MainApplication.Companion.getAppContext().getApplicationContext())
                        .removePaymentLog();
                ApiHeaderHelper.authHeader = null;
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return response;
    }

    public static final class Companion {
        private Companion() {
        }


        public final synchronized AuthInterceptor getInstance() {
            if (AuthInterceptor.instance == null) {
                AuthInterceptor.instance = new AuthInterceptor();
            }
            AuthInterceptor authInterceptor = AuthInterceptor.instance;
            return authInterceptor;
        }


    }
}
