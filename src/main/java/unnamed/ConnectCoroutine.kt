/*
 * Returns the owner's thrown state unchanged; otherwise connects, mapping any throwable to a
 * FailureState with attempt -1, then reconnects.
 */
package unnamed

internal class ConnectCoroutine(
    private val owner: ConnectionManager,
    private val force: Boolean
) {
	suspend fun run(): StoreState {
		if (owner.state.get() is ThrownState) return owner.state.get()
		try {
			owner.connect()
		} catch (throwable: Throwable) {
			val attempt = -1
			return FailureState(throwable, attempt)
		}
		return owner.reconnect(force)
	}
}
