/*
 * Reads the lazy service factory, which creates it on first access, then returns the items fetched
 * through ServiceQuery.
 */
package unnamed

class LoaderContinuation(val holder: WhatsNewRepository) {
    suspend fun invokeSuspend(): Any? {
        val serviceFactory = holder.lazyValue.value
        val service = serviceFactory.createService(ServiceQuery::class.java)
        return service.fetchItems()
    }
}
