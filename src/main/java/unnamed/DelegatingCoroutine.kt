/*
 * Wraps a suspending block as a function object and returns whatever the block returns.
 */
package unnamed

class DelegatingCoroutine(val block: suspend () -> Any?) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return block()
    }
}
