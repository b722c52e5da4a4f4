/*
 * Searches event titles by turning the query into a pattern through SearchPatternBuilder and
 * testing it against the first list emitted by the repository's events flow.
 */
package app.calendar.month

import app.calendar.event.EventModel
import app.events.sync.EventRepository
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

@OptIn(ExperimentalCoroutinesApi::class)
class SearchEventContactsUseCase(
    eventRepository: EventRepository,
    private val getSearchQueryRegexUseCase: SearchPatternBuilder
) {

    /**
     * The repository's flow already hands each row on as its model (IndexedFlow kind 3 maps it).
     */
    @Suppress("UNCHECKED_CAST")
    private val events = eventRepository
        .observeEvents() as Flow<List<EventModel>>

    suspend fun search(query: String): List<EventModel>{

        if (query.trim().isBlank()){
            return emptyList()
        }

        // A null pattern from the builder ends the search with an empty list.
        val regex = (getSearchQueryRegexUseCase(query).value() as String?)
            ?.let { it.toRegex() } ?: return emptyList()

        // matches requires the whole title to fit the pattern, not just part of it.
        return events.first().filter { regex.matches(it.title) }
    }
}
