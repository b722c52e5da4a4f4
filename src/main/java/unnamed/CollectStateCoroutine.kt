/*
 * Collects viewModel.upstream through a ScopedFlowCollector holding a fresh ValueHolder2, this
 * scope, the view model and onResult, suspending until upstream completes.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

suspend fun CoroutineScope.collectStateCoroutine(viewModel: ScopedCollectFlow, onResult: FlowCollector<QuranDownloadInfo?>) {
    viewModel.upstream.collect(ScopedFlowCollector(ValueHolder2(), this, viewModel, onResult))
}
