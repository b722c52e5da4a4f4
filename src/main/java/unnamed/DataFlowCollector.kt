package unnamed

import app.activitylog.MultiActionCollector
import kotlinx.coroutines.CoroutineScope

/**
 * The token-error screen's coroutine, started in its lifecycle scope when the view is created:
 * collects the view model's state and writes it into the backup and call-api buttons
 * (MultiActionCollector type 3).
 */
class DataFlowCollector(private val fragment: TokenErrorFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.getViewModel().uiState.collect(MultiActionCollector(fragment, 3))
    }
}
