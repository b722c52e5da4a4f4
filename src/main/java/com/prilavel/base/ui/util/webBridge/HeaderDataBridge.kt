/*
 * Builds one JSON string of header data for the web page. It starts from ApiHelper's device info
 * and adds the account's token and profile fields, the app version code, the Android ID, the
 * theme's primary color, the location and the city. JavaScript calls getHeaderData, which rebuilds
 * the object on every call, so each result reflects the current account and settings.
 */
package com.prilavel.base.ui.util.webBridge

import android.content.Context
import android.provider.Settings
import android.webkit.JavascriptInterface
import app.calendar2.DeviceUtils
import app.interceptor.ApiHelper
import app.location3.AppSettings
import app.profile.ProfileStore
import app.profile2.ProviderFactory
import app.theme.apply.ThemeResourceManager
import account.work.AccountRepository2
import org.json.JSONObject

class HeaderDataBridge(private val context: Context) {
    private val primaryColor: String get() = intColorToHexString(ThemeResourceManager.getInstance().getThemeColor(2131099914))

    private fun intColorToHexString(color: Int): String {
        // Masking keeps only the low 24 bits, so 0xFF336699 becomes 0x336699 and prints as
        // "#336699". The %06X format zero-pads, so 0x0000FF gives "#0000FF".
        val clean24 = color and 0xFFFFFF // remove alpha
        return String.format("#%06X", clean24) // uppercase hex, no alpha
    }

    fun buildBridgeData(context: Context): String {
        val header = JSONObject(ApiHelper.buildDeviceInfo(context))

        val repository = AccountRepository2()

        val appSettings = AppSettings.getInstance(context)
        val accountModel = repository.loadAccount()
        val profileId = (lazy(ProviderFactory.REPOSITORY_FACTORY_0).value as ProfileStore).profileId2

        // Because apply changes the device-info object in place, data and header are the same
        // JSONObject.
        val data =
            header.apply {
                put("Authorization", accountModel.authorizationToken)
                put("xb", "3")
                put("xc", DeviceUtils.getPackageVersionCode(context, context.getPackageName()).toString())
                put("xg", Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID))
                put("xr", primaryColor)
                put("xo", accountModel.gender)
                put("xp", accountModel.birthDate)
                put("xs", profileId)
                put("xk", appSettings.latitude)
                put("xl", appSettings.longitude)
                put("xt", accountModel.phoneNumber)
                put("xu", accountModel.name)
                put("xq", appSettings.getCity())
            }
        return data.toString()
    }

    @JavascriptInterface
    fun getHeaderData(): String = buildBridgeData(context)
}
