package app.interceptor;

import android.content.Context;
import android.content.Intent;

import unnamed.MainApplication2;
import com.google.firebase.messaging.p_2;
import com.prilavel.account.ui.unauthorizedprofile.UnauthorizedProfileActivity;

import app.di4.AppContextProvider;

import d00.f_2;

import protocol.o;
import protocol.z_2;

/**
 * Sends each request through unchanged and only inspects the returned response.
 */
public final class UnauthorizedInterceptor implements o {
    public static UnauthorizedInterceptor instance;
    public static final ApiHelper helper = new ApiHelper();

    @Override
    public final z_2 a(f_2 chain) {
        p_2 originalRequest = chain.e;
        z_2 response = chain.b(originalRequest);
        try {
            int statusCode = response.d;
            // HTTP 418 marks an unauthorized profile.
            if (statusCode == 418) {
                MainApplication2.Companion.getClass();
                // Starting an activity from the application context requires
                // FLAG_ACTIVITY_NEW_TASK.
                Context context = AppContextProvider.getAppContext().getApplicationContext();
                Intent intent = new Intent(context, UnauthorizedProfileActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The response is always returned unchanged, even on 418 or when the launch fails.
        return response;
    }
}
