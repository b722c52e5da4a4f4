/*
 * Builds two request header values from the device. createJwt returns a signed JWT that expires
 * shortly and whose subject is a JSON object holding the Android ID. buildDeviceInfo returns a
 * JSON string of device, location, push-token and account details. Both methods are static and
 * read Settings.Secure ANDROID_ID through the given Context. getInstance creates the shared
 * instance on its first call and returns that same instance on later calls; createHeaderInterceptor
 * gives the interceptor of a client's header group.
 */
package app.interceptor;

import com.prilavel.account.data.model.account.AccountModel;
import app.location3.AppSettings;

import account.work.AccountRepository2;
import app.calendar2.DeviceUtils;
import app.profile2.CurrentUserIdProvider;
import com.google.gson.JsonObject;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.security.Keys;

import java.util.Calendar;
import java.util.Date;

import javax.crypto.SecretKey;

public class ApiHelper {

    public static ApiHelper instance = null;

    public static ApiHelper getInstance() {
        if (instance == null) {
            instance = new ApiHelper();
        }
        return instance;
    }

    /**
     * "weather_header" clients send the JWT header too (interceptor kind 0), "public_header" ones
     * only the session and device headers (kind 1); any other group has no header interceptor.
     */
    public HeaderInterceptor createHeaderInterceptor(String headerGroup) {
        if (headerGroup.equals("weather_header")) {
            return new HeaderInterceptor(this, 0);
        } else if (headerGroup.equals("public_header")) {
            return new HeaderInterceptor(this, 1);
        }
        return null;
    }

    public static String createJwt(Context context) {
        new DeviceUtils();
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("xg", androidId);

        Calendar calendar = Calendar.getInstance();
        long timeMilli = calendar.getTimeInMillis();
        // The token expires five minutes after creation: 5 * 60 * 1000 = 300000 ms are added to
        // the current time.
        Date exp = new Date(timeMilli + 5 * 60 * 1000L);

        String secret = "REPLACE_WITH_32_BYTE_SIGNING_KEY";
        // Keys.hmacShaKeyFor picks the HMAC-SHA variant from the key length and throws
        // WeakKeyException for keys shorter than 256 bits, so the byte form of secret must be at
        // least 32 bytes.
        SecretKey key = Keys.hmacShaKeyFor(secret.getBytes());
        return Jwts.builder()
                .setSubject(jsonObject.toString())
                .signWith(key)
                .setExpiration(exp)
                .compact();
    }

    public static String buildDeviceInfo(Context context) {
        new DeviceUtils();
        AccountModel info = new AccountRepository2().loadAccount();

        String brand = Build.BRAND;
        String model = Build.MODEL;
        String androidVersion = Build.VERSION.RELEASE;
        int sdkVersion = Build.VERSION.SDK_INT;
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);

        // Example: brand B, model M and release 13 give "B##M##Android Version 13".
        String xd = brand + "##" + model + "##Android Version " + androidVersion;
        String xe = androidVersion;
        String xf = String.valueOf(sdkVersion);
        String xg = androidId;
        String fcmToken = AppSettings.getInstance(context).prefs.getString("token_fcm", "");

        // An empty stored push token starts a token fetch that stores the token once it arrives, but
        // xi in this call still carries the empty string read above, because fcmToken is not reassigned.
        if (fcmToken.isEmpty()) {
            DeviceUtils.fetchPushToken((token, success) -> {
                if (success) AppSettings.getInstance(context).setFcmToken(token);
            });
        }

        String xk = String.valueOf(AppSettings.getInstance(context).getLatitude());
        String xl = String.valueOf(AppSettings.getInstance(context).getLongitude());
        String xo = info.getGender();
        Long birthDate = info.getBirthDate();
        // A null birth date becomes an empty string rather than the text "null".
        String xp = birthDate != null ? String.valueOf(birthDate) : "";
        String xs = new CurrentUserIdProvider().getUserId();

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("xd", xd);
        jsonObject.addProperty("xe", xe);
        jsonObject.addProperty("xf", xf);
        jsonObject.addProperty("xg", xg);
        jsonObject.addProperty("xi", fcmToken);
        jsonObject.addProperty("xk", xk);
        jsonObject.addProperty("xl", xl);
        jsonObject.addProperty("xo", xo);
        jsonObject.addProperty("xp", xp);
        jsonObject.addProperty("xs", xs);
        return jsonObject.toString();
    }

}
