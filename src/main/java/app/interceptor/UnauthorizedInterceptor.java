/*
 * Watches responses and, when one has HTTP status 418, opens UnauthorizedProfileActivity from the
 * application context. The request itself is sent unchanged. The response is always returned to
 * the caller as received, whatever the status and whether or not the screen could be opened.
 */
package app.interceptor;

import android.content.Context;
import android.content.Intent;

import com.prilavel.account.ui.unauthorizedprofile.UnauthorizedProfileActivity;

import app.di4.AppContextProvider;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class UnauthorizedInterceptor implements Interceptor {
    public static UnauthorizedInterceptor instance;
    /**
     * A shared ApiHelper created once when the class loads.
     */
    public static final ApiHelper helper = new ApiHelper();

    /**
     * The one interceptor that every API client adds (created on first use).
     */
    public static UnauthorizedInterceptor getInstance() {
        if (instance == null) {
            instance = new UnauthorizedInterceptor();
        }
        return instance;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        Request originalRequest = chain.request();
        // The call is made before any checks, and outside the try, so network IOExceptions reach
        // the caller.
        Response response = chain.proceed(originalRequest);
        try {
            int statusCode = response.code();
            // HTTP 418 marks an unauthorized profile.
            if (statusCode == 418) {
                Context context = AppContextProvider.getAppContext().getApplicationContext();
                Intent intent = new Intent(context, UnauthorizedProfileActivity.class);
                // The new-task flag is needed because the activity starts from an application
                // context, not from an activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }
}
