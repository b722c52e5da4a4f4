/*
 * Loads a value into the result holder and stores the count query's result in target as an int. On
 * a RetryableException, it instead stores the recovery computed from the last loaded value.
 */
package unnamed

internal class RetryCoroutine(
    private val result: ValueHolder2,
    private val retryable: ErrorMapperContinuation,
    private val target: IntHolder
) {
    suspend fun run() {
        try {
            result.value = retryable.loadValue()
            val value = (retryable.countQuery() as CountQuery).execute()
            target.value = (value as Number).toInt()
        } catch (e: RetryableException) {
            // Fall back to recovering from the last loaded value
            val current = result.value
            target.value = (retryable.recover(current, true as Boolean) as Number).toInt()
        }
    }
}
