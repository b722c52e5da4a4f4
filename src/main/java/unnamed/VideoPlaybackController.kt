/*
 * Loads a video file through the repository, using the folder path of the current media bundle,
 * and passes the result to the player controller's player. Any failure is shown as an error
 * instead. requestPlayback must run before requestInfo or playVideo, since both read the lateinit
 * playerBundleModel and would throw before it is set.
 */
package unnamed

import android.content.Context
import com.prilavel.badesaba.R

/**
 * Loads the video of the current player bundle and hands it, or an error, to the player.
 */
class VideoPlaybackController(
    private val context: Context,
    private val playerRepository: DependencyHolder
) : PlayerErrorFactory(context) {

    lateinit var playerBundleModel: PlayerBundle.Media

    override suspend fun requestPlayback(data: PlayerBundle) {
        playerBundleModel = data as PlayerBundle.Media
        playVideo(playerBundleModel.fileName)
    }

    override suspend fun requestInfo() {
        val playerModel = data.playerModel
        playVideo(playerModel.inContent)
    }

    companion object {
        const val INITIAL_VALUE = 0
    }

    suspend fun playVideo(fileName: String) {
        val bundle = playerBundleModel
        val folderPath = bundle.folderPath
        val result = CoroutineBuilders.runScoped(DependencyHolderProvider(playerRepository, folderPath, fileName, null))
        if (result is RequestResult.Success) {
            // A success carrying no item is still shown as an error, with code -1 and the generic
            // video-playing message.
            val playerModel = result.data as ItemHolder?
            if (playerModel != null) {
                // The loaded model is stored in data before the player is called, so onVideoReady
                // receives the same object the controller now holds.
                data = playerModel
                val controller = playerController()
                val mode = (controller as PlaybackControllerHolder).player.mode
                (controller as PlaybackControllerHolder).player.onVideoReady(data, mode)
            } else {
                (playerController() as PlaybackControllerHolder).showError(buildError(-1, context.getString(R.string.problem_in_video_playing)))
            }
        } else if (result is RequestResult.Failure) {
            (playerController() as PlaybackControllerHolder).showError(buildError(result.code, result.message))
        }
    }
}
