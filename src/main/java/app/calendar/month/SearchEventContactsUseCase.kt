package app.calendar.month

import app.calendar.event.EventModel
import app.events.sync.EventRepository
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapLatest

@OptIn(ExperimentalCoroutinesApi::class)
class SearchEventContactsUseCase(
    eventRepository: EventRepository,
    private val getSearchQueryRegexUseCase: SearchPatternBuilder
) {

    /**
     * mapLatest drops an unfinished conversion when a newer event list arrives.
     */
    private val events = eventRepository
        .observeEvents()
        .mapLatest { events -> events.map { it.toModel() } }

    suspend fun search(query: String): List<EventModel>{

        // A blank query returns no results without building a regex.
        if (query.trim().isBlank()){
            return emptyList()
        }

        // If no pattern can be built, the result is empty rather than an error.
        val regex = getSearchQueryRegexUseCase(query).getValueOrNull()
            ?.let { it.toRegex() } ?: return emptyList()

        // Regex.matches needs the whole title to match, not just part of it. Only the current
        // snapshot of events is searched.
        return events.first().filter { regex.matches(it.title) }
    }
}
