/*
 * Runs the second dependency with true only when the first returns a success whose data is true.
 */
package unnamed

class FlagGatedTrigger(
    private val owner: DependencyPair
) {
    suspend fun run() {
        val deps = owner
        val gate = deps.first.execute(Unit)
        if (gate is Result2.Success && gate.data as Boolean) {
            deps.second.execute(true)
        }
    }
}
