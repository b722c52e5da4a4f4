package unnamed

class ServiceResolver(
    private val koinHolder: ServiceLocator
) {

    /**
     * Resolves the ticket API and fetches the tickets.
     */
    suspend fun resolveTickets(): Any {
        val scope = koinHolder.createTicketKey()
        val api = scope.get<TicketApi>()
        return api.getTickets()
    }
}
