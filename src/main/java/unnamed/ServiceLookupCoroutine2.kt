/*
 * Gets the API from a key built from the locator and returns its config request result.
 */
package unnamed

internal class ServiceLookupCoroutine2(
    private val locator: ServiceLocator
) {
    suspend fun run(): Any? {
        val key = ServiceLocator.createTicketKey(locator)
        val api =
            key.get(TicketApi::class.java)
                    as TicketApi

        return api.getTicketConfig()
    }
}
