/*
 * Wants a retry only when retry is enabled and the session is disconnected or unsynced. That flag
 * and the forced flag reach the session's execute through a continuation bridge.
 */
package unnamed

class ConditionalSyncJob(
    private val session: AppDatabase,
    private val retryEnabled: Boolean,
    private val forced: Boolean,
    private val callback: Function1<kotlin.coroutines.Continuation<Any?>, Any?>
) {
    suspend fun run(): Any? {
        val needsSync = !session.isConnected() || !session.isSynced()
        val shouldRetry = retryEnabled && needsSync
        val bridge = LaunchModeContinuation(
            shouldRetry,
            forced,
            session,
            callback
        )
        return session.execute(forced, bridge)
    }
}
