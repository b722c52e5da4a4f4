package unnamed

import android.app.Application
import android.net.Uri
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.prilavel.media.player.data.model.PlayerBundleLinkParser
import com.prilavel.media.player.data.model.PlayerBundleModel
import com.prilavel.media.player.data.model.Video
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The player's sources: a video's format (its "type") picks the streaming source, else the url's own ending; a content link names what it plays. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MediaSourceFactoryTest {

    @Test
    fun theFormatPicksHlsOrDashAndAPlainFileIsProgressive() {
        val sources = MediaSourceFactory().createMediaSources(
            "content-1",
            listOf(
                Video("https://cdn.example.com/stream/1", "m3u8"),
                Video("https://cdn.example.com/stream/2", "mpd"),
                Video("https://cdn.example.com/video/3.mp4", null),
            )
        )

        assertTrue(sources[0] is HlsMediaSource)
        assertTrue(sources[1] is DashMediaSource)
        assertTrue(sources[2] is ProgressiveMediaSource)
        // The media item keeps the real url and the content id that the view model compares.
        assertEquals("content-1", sources[1].mediaItem.mediaId)
        assertEquals("https://cdn.example.com/stream/2", sources[1].mediaItem.localConfiguration!!.uri.toString())
    }

    @Test
    fun aContentLinkWithLinkAfterItsContentIdOpensThatContent() {
        val model = PlayerBundleLinkParser.parse(Uri.parse("badesaba://media?tab=video_show&contentId=7&type=movie&source=deeplink"))
        assertEquals("7", (model as PlayerBundleModel.Vod).contentId)
    }
}
