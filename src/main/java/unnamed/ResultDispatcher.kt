/*
 * Reads the ignore version code and count pair through the event repository's source and hands it
 * to the callback.
 */
package unnamed

internal class ResultDispatcher(
    private val eventRepository: EventRepository,
    private val callback: ResultCallback4
) {

    suspend fun dispatch() {
        val source = (eventRepository.source as WhatsNewRepository).api
        val counts: IntPair = source.loadIgnoreCounts()
        callback.onEvent(counts)
    }
}
