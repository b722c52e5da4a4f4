package app.media.player2

import com.prilavel.media.player.ui.player.PlayerViewModel

suspend fun loadPlayerInfo(playerViewModel: PlayerViewModel){
    // The request is set late; nothing is loaded while it is still unset
    val request = try {
        playerViewModel.playerWebServiceRequest
    } catch (e: UninitializedPropertyAccessException) {
        null
    }
    request?.loadData()
}
