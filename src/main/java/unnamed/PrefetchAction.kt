/*
 * Runs PrefetchWork for the request on the prefs store's own dispatcher and suspends until it
 * finishes; themeRepository must be a SettingsRepository2.
 */
package unnamed

import app.settings.model.AzanSettings

class PrefetchAction(
    val source: ThemeViewModel2,
    val request: AzanSettings
) {
    suspend fun invokeSuspend() {
        val store = (source.themeRepository as SettingsRepository2).prefsStore
        val work = PrefetchWork(store, request, null)
        CoroutineUtils.withContext(store.dispatcher, work)
    }
}
