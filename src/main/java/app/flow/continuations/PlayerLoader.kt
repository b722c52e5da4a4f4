/*
 * Base for player loaders: subclasses take a bundle through loadBundle or continue with loadData,
 * keep the current video info in data, and report results through playerWebServiceResult.
 * buildErrorModel turns a failed response into a content error.
 */
package app.flow.continuations

import android.content.Context
import app.media.player2.ErrorModel
import app.media.player2.PlayerErrorType
import com.prilavel.badesaba.R
import com.prilavel.media.player.data.model.PlayerBundleModel
import com.prilavel.media.player.data.model.VideoPlayerInfo

abstract class PlayerLoader(
    val context: Context
) {
    lateinit var data: VideoPlayerInfo
    lateinit var playerWebServiceResult: PlayerWebServiceResult
    abstract suspend fun loadBundle(playerBundleModel: PlayerBundleModel)
    abstract suspend fun loadData()


    fun buildErrorModel(
        responseCode: Int,
        errorMessage: String
    ): ErrorModel {
        var message = errorMessage
        // Only a 404 keeps the server's own message
        if (responseCode != 404) {
            message = context.getString(R.string.server_error)
        }
        // For example, code 500 gives the localized server_error text followed by " (500)"; the
        // Vod loaders pass -1 when a success has no body.
        val error =
            "${message} (${responseCode})"
        return ErrorModel(
            error,
            responseCode,
            PlayerErrorType.VIDEO_CONTENT_ERROR
        )
    }

}
