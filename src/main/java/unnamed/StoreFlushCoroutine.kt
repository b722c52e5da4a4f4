/*
 * Emits the given screen event into the view model's events flow.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class StoreFlushCoroutine(
    val viewModel: EventViewModel2,
    val event: ScreenEvent
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.events.emit(event)
    }
}
