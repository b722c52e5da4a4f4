package app.flow.continuations

import app.media.player2.ErrorModel
import app.media.player2.PlayerErrorType
import app.media.player2.PlayerUiState
import com.prilavel.media.player.data.model.VideoPlayerInfo
import com.prilavel.media.player.ui.player.PlayerViewModel

/**
 * Where a player loader reports its web-service result (R8's TypedHolder kind 26, which the player
 * view model built over itself): the video info goes on to the view model, a server error becomes
 * its error state.
 */
class PlayerWebServiceResult(val target: PlayerViewModel) {

    fun showServerError(errorModel: ErrorModel?) {
        val currentState = target
        currentState._playerUiState.value = PlayerUiState(error = errorModel)

        val errorType = PlayerErrorType.SERVER_ERROR
        val message = errorModel!!.errorMessage
        val errorCode = errorModel.errorCode
        currentState.errorModel =
            ErrorModel(message, errorCode, errorType)

        currentState.insertError(currentState.errorModel)

    }

    fun sendVideoInfo(videoPlayerInfo: VideoPlayerInfo) {
        target.sendPlayerInfo(videoPlayerInfo, target.contentId!!)
    }
}
