package com.prilavel.media.player.data.model

import android.net.Uri
import app.media.player2.ContentType
import com.prilavel.base.util.manageuri.UriQueryParser

/**
 * Reads what the player is to play from a content link (the media screen's deep link).
 */
object PlayerBundleLinkParser {

    @JvmStatic
    fun parse(uri: Uri): PlayerBundleModel? {
        val strUri = uri.toString()
        val contentIndex = strUri.indexOf("contentId")
        val index = strUri.indexOf("link")
        val actualUri = Uri.parse(
            if (index != -1 && contentIndex != -1 && index < contentIndex) {
                strUri.removeRange(index, contentIndex).toString()
            } else {
                strUri
            }
        )

        val parser = UriQueryParser(actualUri)
        val dataParam = parser.lookup("data", "")
        val contentId = parser.lookup("contentId", "")
        val type = parser.lookup("type", "")

        // A non-empty data parameter wins over type; an empty or unknown type yields null.
        return when {
            dataParam.isNotEmpty() -> PlayerBundleModel.Aparat(contentId, type, dataParam)
            type == ContentType.MOVIE.key -> PlayerBundleModel.Vod(contentId, null)
            type == ContentType.SERIES.key -> PlayerBundleModel.Vod(contentId, parser.lookup("episodeId", ""))
            // A non-numeric trailerIndex throws NumberFormatException; an empty one gives
            // null.
            type == ContentType.TRAILER.key ->
                PlayerBundleModel.VodTrailer(
                    contentId,
                    parser.lookup("episodeId", ""),
                    parser.lookup("trailerIndex", "").let { if (!it.isNullOrEmpty()) it.toInt() else null }
                )
            else -> null
        }
    }
}
