/*
 * Appends authentication and device parameters to a given URL. It gathers a session token, an
 * encoded device-info pair, the stored city and coordinates, the theme colour and the device's
 * ANDROID_ID. The last four are packed into a JWT signed with HMAC-SHA, and everything is added as
 * query parameters. The lazy helpers are created only when buildSignedUrl first reads them.
 */
package unnamed;

import app.location3.AppSettings;

import app.theme.apply.ThemeResourceManager;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Lazy;

import android.content.Context;
import android.net.Uri;
import android.provider.Settings;

import com.prilavel.badesaba.R;

import io.jsonwebtoken.JwtBuilder;
import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.security.Keys;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

import javax.crypto.SecretKey;

public final class SignedUrlBuilder {
    /**
     * Keys.hmacShaKeyFor rejects keys under 256 bits, so this array must hold at least 32 bytes;
     * getBytes uses the platform default charset.
     */
    public static final byte[] signingKey = "REPLACE_WITH_32_BYTE_SIGNING_KEY".getBytes();
    /**
     * 300,000 ms, so each token expires five minutes after it is built.
     */
    public static final long tokenLifetimeMs = 300000;
    public final String appKey;
    public final Context context;
    public final Lazy deviceInfo;
    public final Lazy sessionHolder;
    public final Lazy tokenStore;

    static {
        new Companion(null);
    }

    public SignedUrlBuilder(Context context2) {
        context2.getClass();
        this.context = context2;
        this.tokenStore = LazyFactory.createSynchronizedLazy(() -> AppSettings.getInstance(this.context));
        this.deviceInfo = LazyFactory.createSynchronizedLazy(new SecretProvider(2));
        this.sessionHolder = LazyFactory.createSynchronizedLazy(new SecretProvider(3));
        this.appKey = "my-today";
    }

    /**
     * Returns str with the Authorization, xm, xb, xc, xx and xn query parameters appended.
     * Uri.Builder percent-encodes each value and keeps any query that str already had.
     */
    public final String buildSignedUrl(String str) {
        ApiClientProvider.getInstance().getClass();
        Context context2 = this.context;
        EncryptedResult encodeParam = RequestHeaders.encodeParam(ApiClientProvider.buildDeviceInfo(context2), context2, RequestHeaders.KeySource.HEADER);
        String str2 = ((TokenSource) this.sessionHolder.getValue()).getTokenManager().getToken();
        AppSettings instance = AppSettings.getInstance(context2);
        WeatherInfo weatherInfo = instance.getCurrentWeather();
        // With no saved weather, one is built from the stored city, latitude and longitude and
        // then saved, so this call can write preferences as a side effect.
        if (weatherInfo == null) {
            weatherInfo = new WeatherInfo(instance.getCity(), "", 0, instance.getLatitude(), instance.getLongitude(), false, "");
            instance.saveWeather(weatherInfo);
        }
        Lazy lazyValue = this.deviceInfo;
        ((DeviceInfo) lazyValue.getValue()).getClass();
        // ANDROID_ID is read from Settings.Secure and sent inside the signed claims as xg.
        String string = Settings.Secure.getString(context2.getContentResolver(), "android_id");
        ClaimsBuilder claimsBuilder = new ClaimsBuilder();
        claimsBuilder.addString("xq", weatherInfo.getCity());
        claimsBuilder.addValue("xk", weatherInfo.getLat());
        claimsBuilder.addValue("xl", weatherInfo.getLon());
        int themeColor = ThemeResourceManager.getInstance().getThemeColor(R.color.colorPrimary);
        ColorConstants colorConstants = ColorConstants.INSTANCE;
        // Masking with 16777215 (0xFFFFFF) drops the alpha byte so that %06X prints exactly six
        // hex digits; 0xFF1E88E5 becomes #1E88E5.
        claimsBuilder.addString("xr", String.format("#%06X", Arrays.copyOf(new Object[]{Integer.valueOf(16777215 & themeColor)}, 1)));
        claimsBuilder.addString("xg", string);
        // The claim pairs become a single string, which is used as the JWT subject rather than as
        // separate claims.
        String claims = claimsBuilder.toString();
        SecretKey hmacShaKeyFor = Keys.hmacShaKeyFor(signingKey);
        JwtBuilder builder = Jwts.builder();
        builder.setSubject(claims);
        builder.signWith(hmacShaKeyFor);
        // Expiry is counted from the device clock, so a skewed clock shifts the five-minute
        // window.
        builder.setExpiration(new Date(Calendar.getInstance().getTimeInMillis() + tokenLifetimeMs));
        String compact = builder.compact();
        compact.getClass();
        Uri.Builder buildUpon = Uri.parse(str).buildUpon();
        // str2 is the session token, sent as a query parameter rather than as a header.
        buildUpon.appendQueryParameter("Authorization", str2);
        buildUpon.appendQueryParameter("xm", compact);
        buildUpon.appendQueryParameter("xb", "1");
        ((DeviceInfo) lazyValue.getValue()).getClass();
        buildUpon.appendQueryParameter("xc", String.valueOf(DeviceInfo.getAppVersion(context2, context2.getPackageName())));
        // xx carries the value and xn the key of the EncryptedResult built from the device info.
        buildUpon.appendQueryParameter("xx", encodeParam.getValue());
        buildUpon.appendQueryParameter("xn", encodeParam.getKey());
        String uri = buildUpon.build().toString();
        uri.getClass();
        return uri;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
