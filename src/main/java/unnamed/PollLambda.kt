/*
 * Polls the store holder given as the context parameter.
 */
package unnamed

internal class PollLambda {
    context(owner: StoreHolder)
    internal suspend fun reconnectIfNotified() {
        owner.poll()
    }
}
