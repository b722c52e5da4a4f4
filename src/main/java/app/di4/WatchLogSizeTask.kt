/*
 * Suspends while the application's activity-log size watcher runs once with Unit as its input.
 */
package app.di4

import com.BaseApplication

class WatchLogSizeTask(private val application: BaseApplication) {
    suspend fun run() {
        application.watchActivityLogSize.executeSuspending(Unit)
    }
}
