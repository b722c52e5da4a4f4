/*
 * Collects owner's flow with a ScreenEventCollector built from force and returns whatever
 * CoroutineUtils.withContext yields.
 */
package unnamed

class WithContextCall(
    val owner: FlowHolder,
    val force: Boolean
) {
    suspend fun invokeSuspend(): Any? {
        val flow = owner.flow
        val collector = ScreenEventCollector(force, null)
        return CoroutineUtils.withContext(flow, collector)
    }
}
