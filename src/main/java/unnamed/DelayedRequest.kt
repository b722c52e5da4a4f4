/*
 * Holds a suspending source and returns its result each time it is invoked.
 */
package unnamed

class DelayedRequest(private val source: suspend () -> Any?) {

    suspend operator fun invoke() = source.invoke()
}
