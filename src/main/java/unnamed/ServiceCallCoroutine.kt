/*
 * Resolves the repository's DAO and calls deleteEvent with the stored timeout, returning its
 * result.
 */
package unnamed

class ServiceCallCoroutine(val service: ReminderEventRepository, val timeout: Long) : suspend () -> Any? {
     override suspend operator fun invoke(): Any? {
        val api = ReminderEventRepository.resolveDao(service)
        return api.deleteEvent(timeout)
    }
}
