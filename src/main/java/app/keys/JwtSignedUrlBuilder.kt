/*
 * Appends authorization, a signed token and encrypted device data as query parameters to a given
 * URL. buildSignedUrl reads the account's authorization token, the cached weather location, the
 * device's Android ID and the primary theme color. It packs the location, color and ID into a JSON
 * claim set, signed as an HMAC JWT that expires after five minutes. The account repository and
 * DeviceUtils are created lazily through the ServiceFactory providers.
 */
package app.keys

import com.prilavel.badesaba.R

import account.work.AccountRepository2
import android.content.Context
import android.net.Uri
import android.provider.Settings
import app.calendar2.DeviceUtils
import app.interceptor.ApiHelper
import app.layout2.LazyFactory
import app.location3.AppSettings
import unnamed.EncryptionUtil
import unnamed.EncryptionUtil.KeySource as RequestPriority
import app.theme.apply.ThemeResourceManager
import com.google.gson.JsonObject
import com.prilavel.weather.data.model.WeatherModel
import io.jsonwebtoken.Jwts
import io.jsonwebtoken.security.Keys
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Builds signed URLs (JWT + encrypted tokens) as query parameters.
 */
class JwtSignedUrlBuilder(private val context: Context) {

	/** The app settings, where the weather page's callers read its base URL. */
	@JvmField
	val settings: Lazy<AppSettings> = LazyFactory.create { AppSettings.getInstance(context) }
	/**
	 * Kind 1 of ServiceFactory yields a DeviceUtils and kind 0 an AccountRepository2; the casts in
	 * buildSignedUrl depend on this pairing.
	 */
	private val configLazy = LazyFactory.create(ServiceFactory.configProvider)
	private val serviceLazy = LazyFactory.create(ServiceFactory.clientProvider)
	val appSource = "my-today"

	// ── Public API ─────────────────────────────────────────────────────────

	/**
	 * Signs [rawUrl] with JWT + query params and returns the resulting URL.
	 * @param rawUrl  The URL (possibly with existing query params) to sign.
	 */
	fun buildSignedUrl(rawUrl: String): String {
		val client      = ApiHelper.getInstance()
		val deviceInfo  = ApiHelper.buildDeviceInfo(context)
		// The encoded result's encryptMethod and encryptedData become the xx and xn parameters
		// below.
		val network     = EncryptionUtil.encodeParam(deviceInfo, context, RequestPriority.HEADER)

		val authToken = (serviceLazy.value as AccountRepository2).loadAccount().authorizationToken

		val appSettings = AppSettings.getInstance(context)
		// When no weather is cached, a model built from the saved city and coordinates is stored,
		// so later calls reuse it.
		val weather     = appSettings.currentWeather
			?: WeatherModel(appSettings.getCity(), "", 0, appSettings.latitude, appSettings.longitude, false, "").also {
				appSettings.saveWeather(it)
			}

		val archive     = configLazy.value as DeviceUtils
		val androidId   = Settings.Secure.getString(context.contentResolver, "android_id")
		val themeColor  = ThemeResourceManager.getInstance().getThemeColor(R.color.colorPrimary)

		// Build JWT
		val claims = JsonObject().apply {
			addProperty("xq", weather.city)
			addProperty("xk", weather.lat)
			addProperty("xl", weather.lon)
			// Masking with 0xFFFFFF drops the alpha byte, so the color prints as six hex digits:
			// 0xFF3366CC becomes "#3366CC".
			addProperty("xr", String.format("#%06X", 0xFFFFFF and themeColor))
			addProperty("xg", androidId)
		}

		// The claims travel as a JSON string in the subject, and the expiry is the current time
		// plus TOKEN_LIFETIME_MS.
		val jwtToken = Jwts.builder()
			.setSubject(claims.toString())
			.signWith(Keys.hmacShaKeyFor(signingKey))
			.setExpiration(Date(Calendar.getInstance().timeInMillis + TOKEN_LIFETIME_MS))
			.compact()

		// Uri.Builder keeps any query already in rawUrl, appends these after it and encodes each
		// value.
		return Uri.parse(rawUrl)
			.buildUpon()
			.appendQueryParameter("Authorization", authToken)
			.appendQueryParameter("xm", jwtToken)
			.appendQueryParameter("xb", "3")
			.appendQueryParameter("xc", DeviceUtils.getPackageVersionCode(context, context.packageName).toString())
			.appendQueryParameter("xx", network.encryptMethod)
			.appendQueryParameter("xn", network.encryptedData)
			.build()
			.toString()
	}

	companion object {
		/**
		 * Keys.hmacShaKeyFor rejects keys shorter than 256 bits, so this byte array must stay at
		 * least 32 bytes long.
		 */
		private val signingKey          = "SIGNING_KEY_PLACEHOLDER_32_BYTES".toByteArray()
		/**
		 * Five minutes, which is 300000 ms.
		 */
		private val TOKEN_LIFETIME_MS   = TimeUnit.MINUTES.toMillis(5)
	}
}
