/*
 * The prayer-time screen's azan start, which the screen launches in its view model's scope when it
 * opens in azan or reminder mode: for the azan (0) and reminder (4, 7) sound types it hands the
 * view model's player its listener and the screen's state, prepares the sound (playback starts
 * once it is prepared) and ties the player to the screen's lifecycle, which releases it on
 * destroy. Other sound types play nothing.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class LoadPrayTimesCoroutine(private val soundType: Int, private val owner: PrayTimeViewModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (soundType != 0 && soundType != 4 && soundType != 7) {
            return
        }
        val player = owner.getPlayer()
        player.setListener(owner)
        player.prepareMediaPlayer(owner.currentState)
        owner.lifecycle?.addObserver(player)
    }
}
