/*
 * Wraps a suspending block in a database transaction: commit happens only after the block returns,
 * and end always runs.
 */
package unnamed

internal class TransactionLambda {
    context(transaction: AppDatabase, block: suspend () -> R)
    internal suspend operator fun <R> invoke(): R {
        transaction.begin()
        try {
            val r = block()
            transaction.commitSafe()
            return r
        } finally {
            transaction.end()
        }
    }
}
