/*
 * Collects the holder's flow with a boolean collector built from the replay flag.
 */
package unnamed

class ContextSwitchCoroutine(
    private val source: FlowHolder,
    private val replay: Boolean
) {
    suspend fun invokeSuspend() = CoroutineUtils.collectWith(source.flow, BooleanCollectorCoroutine(replay, null))
}
