/*
 * Uploads a list of pending items on the IO dispatcher and calls the emitter only after a
 * successful upload.
 */
package unnamed

import app.usecase.SuspendUseCase

import android.content.Context
import kotlinx.coroutines.Dispatchers

class BatchUploadUseCase(
    val context: Context,
    val repository: ListeningExecutor,
    val emitter: ClearStorageAction
) : SuspendUseCase<List<Any?>, Unit>(Dispatchers.IO) {

    override suspend fun dispatchSuspended(params: List<Any?>) = uploadPending(params)

    suspend fun uploadPending(list: List<Any?>) {
        // An empty list or a failed ServiceLocator.check skips the upload, and the emitter is not
        // called.
        if (list.isEmpty() || !ServiceLocator.check(context)) return

        // Upload pending requests and notify the emitter when the upload succeeds
        val uploadResult = repository.uploadAll(list)

        if (uploadResult !is RequestResult.Success) return

        emitter(Unit)
    }
}
