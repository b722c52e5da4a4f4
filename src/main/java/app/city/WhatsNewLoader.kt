/*
 * Chooses the what's-new text for the stored version code and publishes it to the splash screen's
 * LiveData.
 */
package app.city

import android.content.Context
import app.location3.AppSettings
import app.migration.DataMigrator
import app.ui.coroutines.isTabletDevice
import com.prilavel.splash.ui.SplashViewModel

suspend fun SplashViewModel.whatsNewLoader() {
    val repository = whatsNewRepository
    // The version code defaults to 4 when it was never stored.
    val versionCode = AppSettings.getInstance(splashRepositoryImpl.context).prefs.getInt("versionCode", 4)
    val message = (repository as DataMigrator)
        .run { if (isTabletDevice(owner as Context)) fetchWhatsNew(versionCode)
        else buildUpdateMessages(versionCode) }
    // postValue hands the value to the main thread, which lets this suspend function run on any
    // dispatcher.
    _whatsNewMessage.postValue(message)
}
