package app.util2

import android.content.Context
import android.content.Intent
import android.util.Base64
import com.google.gson.GsonBuilder
import com.prilavel.activity.MediaActivity
import com.prilavel.media.player.data.model.PlayerBundleModel
import com.prilavel.media.player.data.model.Video
import com.prilavel.media.player.data.model.VideoPlayerInfo

/**
 * Opens a video in the app's media player (MediaActivity's video page); moved out of the merged
 * AppHelpers.
 */
object VideoPlayerOpener {
    @JvmStatic
    fun Context.openVideoPlayer(
        link: String,
        headerContent: String?,
        thumbnail: String?,
        projectId: String?,
        resultAction: String
    ) {
        val gson = GsonBuilder().create()
        val mediaInfoStr = VideoPlayerInfo(
            videoList = listOf(Video(link, null)),
            thumbnail = thumbnail,
            title = headerContent ?: ""
        ).let {
            gson.toJson(it)
        }
        val params = PlayerBundleModel.Aparat(
            appName = projectId.takeUnless { it.isNullOrEmpty() } ?: "10404",
            data = Base64.encodeToString(mediaInfoStr.toByteArray(), Base64.DEFAULT),
            postTargetSection = resultAction
        )
        Intent(
            this,
            MediaActivity::class.java
        ).apply {
            putExtra("keyFragment", "video_show")
            putExtra("params", params)
        }.let(::startActivity)
    }
}
