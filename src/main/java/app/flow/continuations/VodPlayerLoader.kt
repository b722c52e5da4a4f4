/*
 * Loads video info for Vod bundles and for the next episode. loadBundle keeps the bundle and
 * requests its contentId, while loadData requests the id of data's next video. Each request goes
 * through safeApiCall: a body is stored in data and passed to sendVideoInfo, while an error result
 * or an empty body is reported through showServerError, so playerWebServiceResult must be assigned
 * before any load.
 */
package app.flow.continuations

import android.content.Context
import app.network3.safeApiCall
import retrofit2.Response
import app.network3.ApiResult
import com.prilavel.badesaba.R
import com.prilavel.media.player.data.model.PlayerBundleModel
import com.prilavel.media.player.data.model.VideoPlayerInfo
import player.trailer.PlayerRepository
import player.trailer.VideoRequest

class VodPlayerLoader(
    val appContext: Context,
    val videoRepository: PlayerRepository
) : PlayerLoader(appContext) {

    lateinit var playerBundleModel: PlayerBundleModel.Vod

    override suspend fun loadBundle(playerBundleModel: PlayerBundleModel) {
        // Any bundle type other than Vod throws ClassCastException. Its title (the episode id) is
        // reused for every later request.
        this.playerBundleModel = playerBundleModel as PlayerBundleModel.Vod
        loadVodInfo(this.playerBundleModel.contentId)
    }

    override suspend fun loadData() {
        // Throws if the last loaded info has no next video; data must already be set by an earlier
        // successful load.
        val nextVideo = data.nextVideo!!
        val id = nextVideo.id
        loadVodInfo(id)
    }

    suspend fun loadVodInfo(contentId: String) {
        val request = VideoRequest(
            repository = videoRepository,
            contentId = contentId,
            locale = playerBundleModel.title,
        )
        when (val response = safeApiCall { request.load() as Response<*> }) {
            is ApiResult.ErrorResult -> playerWebServiceResult.showServerError(
                buildErrorModel(responseCode = response.code, response.errorMessage)
            )

            is ApiResult.SuccessResult -> response.data?.let {
                data = it as VideoPlayerInfo
                playerWebServiceResult.sendVideoInfo(data)
            } ?: run {
                playerWebServiceResult.showServerError(
                    buildErrorModel(
                        responseCode = -1,
                        errorMessage = appContext.getString(R.string.server_error),
                    )
                )
            }
        }
    }
}
