/*
 * Resets the gate's state only when its constraint check fails and the config store returns a
 * successful true.
 */
package unnamed

internal suspend fun checkAndResetGate(gate: AppTaskGate) {
    if (gate.checkConstraint()) return
    val result = gate.configStore.execute(Unit)
    if (result is Result2.Success && result.value as Boolean) {
        gate.resetState()
    }
}
