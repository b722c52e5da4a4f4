/*
 * Copies an EventDraft into an AddEventRequest, turns null text fields into empty strings, and
 * returns whatever eventService.addEvent returns.
 */
package unnamed

/**
 * Builds the add-event request from the submitted form and sends it.
 */
class SaveEntryTask(
    private val repository: ReminderEventRepository,
    private val draft: EventDraft
) {
    suspend operator fun invoke(): Any? {
        val dao = repository.eventService
        // The arguments are positional, so their order must match AddEventRequest's parameters.
        // Null link titles and urls also become empty strings.
        val request = AddEventRequest(
            draft.title,
            draft.category.id,
            draft.sound.name,
            draft.offsets.map { it.key },
            draft.note ?: "",
            draft.repeat.count,
            draft.date.format(),
            draft.links.map { LinkItem(it.title ?: "", it.type, it.url ?: "") },
            draft.description ?: "",
            draft.imageUrl ?: "",
            draft.isActive
        )
        return dao.addEvent(request)
    }
}
