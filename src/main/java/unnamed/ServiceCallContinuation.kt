/*
 * Obtains a TicketApi from the factory returned by ServiceLocator.createTicket and submits the
 * possibly null request to it.
 */
package unnamed

internal class ServiceCallContinuation(
    private val getServiceShop: ServiceLocator,
    private val request: RequestInfo?
) {
    suspend fun createTicketRequest(): Any {
        val api = ServiceLocator.createTicket(getServiceShop)
            .get(TicketApi::class.java)
        return api.createTicket(
            request
        )
    }
}
