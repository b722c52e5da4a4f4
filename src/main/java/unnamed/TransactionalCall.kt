/*
 * Runs the delegate only when the scope's context holds the element keyed by cm9.w; otherwise it
 * logs a failure through Logger3 and returns null.
 */
package unnamed

class TransactionalCall(
    val transactionScope: td1,
    val delegate: suspend () -> Any?
) {
    suspend fun invokeSuspend(): Any? {
        return if (transactionScope.S().q0(cm9.w) != null) {
            delegate()
        } else {
            Logger3.fail("Expected a TransactionElement in the CoroutineContext but none was found.")
            null
        }
    }
}
