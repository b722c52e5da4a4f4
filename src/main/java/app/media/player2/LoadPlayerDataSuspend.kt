/*
 * Hands the player bundle to PlayerLoader.loadBundle from a suspending caller and returns nothing
 * itself.
 */
package app.media.player2

import com.prilavel.media.player.data.model.PlayerBundleModel
import app.flow.continuations.PlayerLoader

suspend fun loadPlayerData(
    playerUseCase:  PlayerLoader,
    data: PlayerBundleModel
){
    playerUseCase.loadBundle(data)
}
