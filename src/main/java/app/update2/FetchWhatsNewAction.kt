package app.update2

import app.migration.DataMigrator
import app.net.api.ServiceFactory
import com.prilavel.update.data.webservice.UpdateMessageApi

/**
 * Invokes the what's-new endpoint and returns its result as-is.
 */
class FetchWhatsNewAction(
    private val apiHolder: DataMigrator<ServiceFactory>,
    private val versionCode: Int
) {
    suspend fun run(): Any {
        // Builds a new service on each run and returns the result with no checks or mapping.
        val updateMessageApi =
            apiHolder.serviceFactory.value.createService(UpdateMessageApi::class.java)
        return updateMessageApi.callWhatsNew(versionCode)
    }
}
