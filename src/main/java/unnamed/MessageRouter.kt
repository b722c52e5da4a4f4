/*
 * Runs on the IO dispatcher given to UseCase: it stores the message, then calls cleanUp and trim
 * in that order.
 */
package unnamed

import kotlinx.coroutines.Dispatchers

class MessageRouter(
    private val handler: ServiceHolder,
) : UseCase<String, Unit>(Dispatchers.IO) {
    override suspend fun execute(message: String) {
        handler.insert(MessageEntity(text = message))
        handler.cleanUp()
        handler.trim()
    }
}
