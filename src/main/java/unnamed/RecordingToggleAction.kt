/*
 * Takes the toggle as an untyped value, casts it to Boolean and passes it to the recorder's
 * setEnabled through CoroutineHelpers.runBlocking. A non-Boolean value throws ClassCastException.
 */
package unnamed

import app.usecase.SuspendUseCase

/** Switches recording on or off through the store's recorder. */
class RecordingToggleAction(
    val store: RecordingStore
) : SuspendUseCase<Any?, Any?>(CoroutineContextHolder.Key) {

    suspend fun updateFlag(enabled: Boolean) {
        val recorder = (store as RecordingStoreImpl).recorder
        CoroutineHelpers.runBlocking { recorder.setEnabled(enabled) }
    }

    override suspend fun dispatchSuspended(value: Any?): Any? {
        return updateFlag(value as Boolean)
    }
}
