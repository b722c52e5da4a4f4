/*
 * Converts the current date to millis and runs the observe use case for it. On success it collects
 * the returned flow into the owner's observer.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

class ObserveUpdatesCoroutine(
    private val owner: ObservingViewModel
) {
    suspend operator fun invoke() {
        val timestamp = owner.dateConverter.toMillis(DateSource.current().value)
        val result = owner.observeUseCase(timestamp)
        // Non-success results are ignored and nothing is collected.
        if (result is UseCaseResult.Success) {
            val flow = result.data as Flow<*>
            collectFlow(flow, ObservedValueCoroutine(owner, null))
        }
    }
}
