/*
 * Emits the holder's value to the gateway, mapping BracketedText.NONE to null, then clears the
 * holder.
 */
package unnamed

class HolderUpdater(
    private val gateway: Flow2,
    private val holder: ValueHolder2
) : SuspendLambda(1) {
    
    suspend fun invoke() {
        val currentValue = holder.value.takeIf { it !== BracketedText.NONE }
        gateway.emit(currentValue)
        holder.value = null
    }
}
