/*
 * Gson model of the data the video player needs, mapping JSON keys onto Kotlin property names.
 * Only videoList and title have no default, so every other field may be absent and null.
 */
package com.prilavel.media.player.data.model

import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.SerializedName as SerializedKey

data class VideoPlayerInfo(
    @SerializedName("videos")
    val videoList: List<Video>,
    @SerializedName("subtitles")
    val subtitleList: List<Subtitle>? = null,
    @SerializedName("ads")
    val adsList: List<Ads>? = null,
    @SerializedName("nextVideo")
    val nextVideo: NextVideo? = null,
    @SerializedName("credit")
    val credit: List<Credit>? = null,
    @SerializedName("thumbnailUrl")
    val thumbnail: String? = null,
    @SerializedName("title")
    val title: String,
    @SerializedName("lastSeenTime")
    val lastSeenTime: Long? = null
)
