package app.calendar2

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.core.content.pm.PackageInfoCompat
import app.date.StructDate
import app.di4.AppContextProvider
import app.interceptor.ApiHelper
import app.lunar.LunarPrefs
import app.lunar.LunarTableConverter
import com.prilavel.badesaba.R
import unnamed.AbstractDate
import unnamed.EncryptionUtil

/**
 * The app's shared helper (one instance; callers reach it through getInstance()). This part
 * answers whether a package is installed, reads the app's version name and builds the intent
 * that opens a link in the app that handles it.
 */
object PackageInstallChecker {

    @JvmStatic
    fun getInstance(): PackageInstallChecker = this

    /** True when the package manager knows the package; any lookup failure counts as absent. */
    @JvmStatic
    fun isInstalled(context: Context, packageName: String?): Boolean {
        if (packageName.isNullOrEmpty()) return false
        return try {
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    @JvmStatic
    fun isPackageInstalled(context: Context, packageName: String?): Boolean =
        isInstalled(context, packageName)

    @JvmStatic
    fun isAppInstalled(context: Context, packageName: String?): Boolean =
        isInstalled(context, packageName)

    /** This app's version name, or "" when the package manager can't tell it. */
    @JvmStatic
    fun getVersionName(context: Context): String =
        try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }

    /** This app's version code, or 0 when the package manager can't tell it. */
    @JvmStatic
    fun getVersionCode(context: Context): Int =
        try {
            PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0)).toInt()
        } catch (e: PackageManager.NameNotFoundException) {
            0
        }

    /**
     * The device "data" query parameter that the web pages and token links carry: the device info
     * (ApiHelper.buildDeviceInfo) encoded as the request headers' xn value, already URL-encoded.
     */
    @JvmStatic
    fun getEncryptedData(context: Context): String =
        EncryptionUtil.encodeParam(ApiHelper.buildDeviceInfo(context), context, EncryptionUtil.KeySource.HEADER)
            .encryptedData

    /** A view intent for the link, opened by the app that handles it (Instagram) or a browser. */
    @JvmStatic
    fun createInstagramIntent(link: String): Intent =
        Intent(Intent.ACTION_VIEW, Uri.parse(link))

    /**
     * The number of days of hijri [month] of [year] that the occasion lists count with: the stored
     * lunar table's length (LunarTableConverter.monthLength over LunarPrefs), else the arithmetic
     * calendar's. [calendarYear] is the solar year being shown.
     */
    @Suppress("UNUSED_PARAMETER")
    fun getMonthLength(calendarYear: Int, year: Int, month: Int): Int {
        val lunarPrefs = LunarPrefs.getInstance(AppContextProvider.getAppContext())
        return LunarTableConverter.monthLength(lunarPrefs.loadLunarDate(), lunarPrefs.loadCurrentDays(), year, month)
    }

    /** The date as "weekday day month year" in the solar calendar; [dayOfWeek] is 0 (Saturday) to 6 (Friday). */
    fun formatDate(context: Context, date: StructDate, dayOfWeek: Int): String {
        val solar = date.toMonth()
        return formatSolar(context, solar.year, solar.month, solar.day, dayOfWeek)
    }

    fun formatDate(context: Context, date: AbstractDate, dayOfWeek: Int): String {
        val solar = date.toSolar()
        return formatSolar(context, solar.year, solar.month, solar.day, dayOfWeek)
    }

    private fun formatSolar(context: Context, year: Int, month: Int, day: Int, dayOfWeek: Int): String {
        val weekDays = context.resources.getStringArray(R.array.dayofweekname)
        val months = context.resources.getStringArray(R.array.monthsNames)
        return "${weekDays[dayOfWeek]} $day ${months[month - 1]} $year"
    }
}
