/*
 * Asks the owner's streamLoader, when one is present, to request info.
 */
package unnamed

internal class ScheduleCoroutine(private val owner: PlayerViewModel) {
	suspend fun run() {
		owner.streamLoader?.requestInfo()
	}
}
