/*
 * Returns a function that runs one fetch attempt and pairs the result, or a FailureState for any
 * throwable, with the firstAttempt flag.
 */
package unnamed

internal fun HibernatePager.retryOrFailWithCache(
    tries: Int,
): suspend (Boolean) -> Pair<PaymentResult, Boolean> = { firstAttempt ->
    val result = try {
        fetchAttempt(firstAttempt)
    } catch (t: Throwable) {
        // A failed first attempt takes its value from the stored page counter, and any later
        // attempt uses tries.
        val ans = if (firstAttempt) (pageCounter() as StoredPageCounter).cacheByAction() else tries
        FailureState(t, ans)
    }
    Pair(result, firstAttempt)
}
