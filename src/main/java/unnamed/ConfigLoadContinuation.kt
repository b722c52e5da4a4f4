/*
 * Wraps the default store's data flow in an I/O error handler, passes it with the remote service
 * and position to ConfigLoad, and returns what first yields.
 */
package unnamed

// Loads the first value of the "default" store's data through a flow that catches read errors.
class ConfigLoadContinuation(
    private val owner: SoundRepository,
    private val position: Int
) {

    suspend operator fun invoke(): Any? {
        val service = owner.remoteService
        val data = service.storeProvider.getStore("default").data
        val errorHandler = IoErrorHandler(null)
        val catchingFlow = CatchingFlowCollector(data, errorHandler)
        val configLoad = ConfigLoad(catchingFlow, service, position)
        return CoroutineLauncher.first(configLoad)
    }
}
