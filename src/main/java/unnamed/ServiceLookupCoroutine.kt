/*
 * Fetches the entry at the given index through a service created from the holder's lazy value.
 */
package unnamed

class ServiceLookupCoroutine(
    private val holder: WhatsNewRepository,
    private val index: Int
) {
    suspend fun invokeSuspend() =
        holder.lazyValue.value.createService(ServiceQuery::class.java).fetchWhatsNew(index)

}
