/*
 * Builds two request header values from the device. createToken returns a signed JWT that expires
 * shortly and whose subject is a JSON object holding the Android ID. buildDeviceInfo returns a
 * JSON string of device, location, push-token and account details. Both methods are static and
 * read Settings.Secure ANDROID_ID through the given Context. getInstance creates the shared
 * instance on its first call and returns that same instance on later calls.
 */
package unnamed;

import com.prilavel.account.data.model.account.AccountModel;
import app.location3.AppSettings;

import app.calendar2.DeviceUtils;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.security.Keys;

import java.util.Calendar;
import java.util.Date;

import javax.crypto.SecretKey;

public class ApiHeaderHelper {

    public static ApiHeaderHelper instance = null;

    public static ApiHeaderHelper getInstance() {
        if (instance == null) {
            instance = new ApiHeaderHelper();
        }
        return instance;
    }

    public static String createToken(Context context) {
        new DeviceUtils();
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);

        mo4 jsonObject = new mo4();
        jsonObject.g("xg", androidId);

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
        BillStore store = new BillStore();
        AccountModel info = store.getAccount();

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
        String xo = info.getAccountKey();
        Long credit = info.getCredit();
        // A null credit becomes an empty string rather than the text "null".
        String xp = credit != null ? String.valueOf(credit) : "";
        String xs = new ProfileStore().getUserId();

        mo4 jsonObject = new mo4();
        jsonObject.g("xd", xd);
        jsonObject.g("xe", xe);
        jsonObject.g("xf", xf);
        jsonObject.g("xg", xg);
        jsonObject.g("xi", fcmToken);
        jsonObject.g("xk", xk);
        jsonObject.g("xl", xl);
        jsonObject.g("xo", xo);
        jsonObject.g("xp", xp);
        jsonObject.g("xs", xs);
        return jsonObject.toString();
    }

}
