package app.ui.coroutines

import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.delay

object AdapterReadyCoroutine {

    // Runs onReady once the adapter has items, or anyway after the retries run out.
    suspend fun awaitAdapterReady(
        recyclerView: RecyclerView,
        onReady: () -> Unit,
    ) {
        // In the worst case onReady runs after 50 + 5 × 100 = 550 ms, even with an empty adapter.
        delay(50L)

        repeat(5) {
            val hasData = (recyclerView.adapter?.itemCount ?: 0) > 0
            if (hasData) {
                onReady()
                return
            }
            delay(100L)
        }

        onReady()
    }
}
