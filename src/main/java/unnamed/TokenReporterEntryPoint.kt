/*
 * The Hilt entry point that DeleteTokenWorker reads its token reporter through: the FCM
 * analytics logger that stores FCM registration reports. The application component implements it.
 */
package unnamed

import app.fcm2.AnalyticsLogger
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface TokenReporterEntryPoint {
    fun tokenReporter(): AnalyticsLogger
}
