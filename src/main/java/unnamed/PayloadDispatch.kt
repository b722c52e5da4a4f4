/*
 * Forwards one stored effect to the view model's effects through send.
 */
package unnamed

class PayloadDispatch(
    private val owner: NewsListViewModel,
    private val payload: NewsListEffect
) {
    suspend fun run() {
        owner.effects.send(payload)
    }
}
