/*
 * Builds a problem-report URL from the base URL stored under the Azan problem key, the phone
 * brand, the Android version and the app's version name.
 */
package app.powersaving2

import android.content.Context
import app.calendar2.DeviceUtils
import app.calendar2.PackageInstallChecker
import app.config.urls.UrlKey
import app.location3.AppSettings
import app.usecase.SuspendUseCase
import kotlinx.coroutines.Dispatchers

class ProblemReportUrlBuilder(
    val context: Context,
    val preferences: AppSettings
) : SuspendUseCase<Any?, Any?>(Dispatchers.IO) {

    private val deviceInfo: Lazy<DeviceUtils> = lazy(PhoneInfoProvider)


    override suspend fun dispatchSuspended(value: Any?): String {
        // Callers must pass Unit; any other input fails this cast with a ClassCastException.
        value as Unit

        val baseUrl = preferences.getBaseUrl(UrlKey.AZAN_PROBLEM_KEY.key)
        val model = deviceInfo.value.phoneBrand
        val androidVersion = deviceInfo.value.androidVersion
        val verName = PackageInstallChecker.getInstance().getVersionName(context)

        // For example, brand Pixel, Android 14 and version 3.1 give base?b=Pixel&a=14&data=3.1.
        return "$baseUrl?b=$model&a=$androidVersion&data=$verName"
    }
}
