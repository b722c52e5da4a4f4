/*
 * Network interceptor that lets each request proceed. When the response is HTTP 401, it opens the
 * app's auth deep link as a new-task activity from the application context. If that launch throws,
 * it falls back to the logout's clearing steps (as LoginManager.logout runs them): the signed-in
 * account's login information, the backup folder's files, the payment log, and the shared header
 * helper. The response is always returned unchanged. A single shared instance is created lazily
 * through the synchronized Companion.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.Objects;

import app.di4.AppContextProvider;
import app.backup2.BackupWriter;
import app.interceptor.ApiHelper;
import login.LoginInfoClearer;
import app.payment.log.PaymentLogDb;

import kotlin.Unit;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class AuthInterceptor implements Interceptor {
    public static AuthInterceptor instance;

    public static final Companion Companion = new Companion();

    private AuthInterceptor() {
    }

    public static synchronized AuthInterceptor getInstance() {
        return Companion.getInstance();
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        try {
            if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                Uri uriAuth = Uri.parse("badesaba://auth?logout");
                Intent intent = new Intent(Intent.ACTION_VIEW, uriAuth);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // FLAG_ACTIVITY_NEW_TASK is needed because the application context is not an
                // activity.
                Context context = AppContextProvider.getAppContext().getApplicationContext();
                context.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // The cleanup steps run in order; if one fails, the rest are skipped and the failure
            // is only printed.
            try {
                Context applicationContext = AppContextProvider.getAppContext().getApplicationContext();
                new LoginInfoClearer(Objects.requireNonNull(applicationContext)).clear();
                Context appContext = AppContextProvider.getAppContext();
                new BackupWriter(appContext).execute(Unit.INSTANCE);
                PaymentLogDb.getInstance();
                PaymentLogDb.clearLog();
                ApiHelper.instance = null;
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
            return AuthInterceptor.instance;
        }


    }
}
