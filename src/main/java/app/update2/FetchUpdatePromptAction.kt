package app.update2

import com.prilavel.update.data.webservice.UpdateMessageApi
import unnamed.WhatsNewRepository

/**
 * Invokes the update-prompt endpoint and returns its result as-is.
 */
class FetchUpdatePromptAction(
    private val apiHolder: WhatsNewRepository
) {
    suspend fun run(): Any {
        // Builds a new service on each run. Unlike the what's-new call, no version code is sent.
        val updateMessageApi =
            apiHolder.serviceFactory.value.createService(UpdateMessageApi::class.java)
        return updateMessageApi.callUpdatePrompt()
    }
}
