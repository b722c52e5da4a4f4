/*
 * Passes the holder's current value to the delegate and returns its result.
 */
package unnamed

class DelegatedCollector(
    private val delegate: suspend (Any?) -> Any?,
    private val input: ValueHolder
) {
    suspend fun collect(): Any? {
        val value = input.value
        return delegate(value)
    }
}
