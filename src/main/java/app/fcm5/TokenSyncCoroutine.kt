/*
 * When invoked as a suspend function, casts the handler's log task to LogTask and inserts the held
 * request through insertDeviceToken.
 */
package app.fcm5

import app.fcm.log.FcmLogModel
import data.store.LogTask
import fcm.handler.FcmMessageHandler

class TokenSyncCoroutine(
    private val repository: FcmMessageHandler,
    private val request: FcmLogModel
) {

    suspend operator fun invoke() {
        (repository.logTask as LogTask).insertDeviceToken(request)
    }
}
