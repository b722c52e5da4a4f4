/*
 * Applies the suspending function to the holder's current value and returns its result.
 */
package unnamed

class ValueForwarder(
    private val function: suspend (Any?) -> Any?,
    private val holder: ValueHolder2
) {

    suspend fun forward(): Any? {
        val v = holder.value
        return function(v)
    }
}
