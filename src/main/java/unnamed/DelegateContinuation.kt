/*
 * Forwards delegateCall to the stored suspend call; exceptions propagate unchanged.
 */
package unnamed

/**
 * Runs the wrapped suspend call and returns its result.
 */
internal class UtilityExtensionsContinuation(private val call: suspend () -> Any?) {
    suspend fun delegateCall(): Any? {
        return call()
    }
}
