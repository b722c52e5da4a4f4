/*
 * Triggers a sync through the API of the event repository's data source.
 */
package unnamed

internal suspend fun syncTrigger(repository: EventRepository) {
        (repository.dataSource as WhatsNewRepository).api.sync()
    }
