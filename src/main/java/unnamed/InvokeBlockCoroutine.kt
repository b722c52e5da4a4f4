/*
 * The input is fixed at construction, and invoke suspends until the block returns.
 */
package unnamed

// Coroutine that invokes the block of the captured AnalyticsTracker with the captured AppLogRow.
class InvokeBlockCoroutine(private val holder: AnalyticsTracker, private val input: AppLogRow) {
    suspend fun invoke() {
        holder.block(input)
    }
}
