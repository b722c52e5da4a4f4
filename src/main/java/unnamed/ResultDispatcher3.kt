/*
 * Forwards every value from source.load() into the listener's target until that flow completes.
 */
package unnamed

class ResultDispatcher3(
    private val source: ConfigProvider2,
    private val listener: ResultListener,
) {
    suspend fun dispatch() {
        listener.target.emitAll(source.load())
    }
}
