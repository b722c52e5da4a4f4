/*
 * Creates the update-message service from the repository's factory and returns the what's-new
 * endpoint's untyped result for the version code.
 */
package app.update2

import com.prilavel.update.data.webservice.UpdateMessageApi
import unnamed.WhatsNewRepository

/**
 * Invokes the what's-new endpoint and returns its result as-is.
 */
class FetchWhatsNewAction(
    private val apiHolder: WhatsNewRepository,
    private val versionCode: Int
) {
    suspend fun run(): Any {
        val updateMessageApi =
            apiHolder.serviceFactory.value.createService(UpdateMessageApi::class.java)
        // The version code is fixed when the action is built.
        return updateMessageApi.callWhatsNew(versionCode)
    }
}
