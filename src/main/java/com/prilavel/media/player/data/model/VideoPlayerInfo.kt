package com.prilavel.media.player.data.model

import com.google.gson.annotations.SerializedName as SerializedKey

/**
 * Only videoList and title have no default; every other field falls back to null when not given.
 */
data class VideoPlayerInfo(
    @SerializedKey("videos")
    val videoList: List<Video>,
    @SerializedKey("subtitles")
    val subtitleList: List<Subtitle>? = null,
    @SerializedKey("ads")
    val adsList: List<Ads>? = null,
    @SerializedKey("nextVideo")
    val nextVideo: NextVideo? = null,
    @SerializedKey("credit")
    val credit: List<Credit>? = null,
    @SerializedKey("thumbnailUrl")
    val thumbnail: String? = null,
    @SerializedKey("title")
    val title: String,
    @SerializedKey("lastSeenTime")
    val lastSeenTime: Long? = null
)
