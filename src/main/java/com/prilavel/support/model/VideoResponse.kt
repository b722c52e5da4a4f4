package com.prilavel.support.model

import com.google.gson.annotations.SerializedName as SerializedKey

/**
 * Each key names the JSON field for its property. deletedAt is typed Any, so it keeps whatever
 * type the parser gives it.
 */
data class VideoResponse(
    @SerializedKey("createdAt")
    val createdAt: String,
    @SerializedKey("deletedAt")
    val deletedAt: Any,
    @SerializedKey("duration")
    val duration: Int,
    @SerializedKey("hash")
    val hash: String,
    @SerializedKey("id")
    val id: Int,
    @SerializedKey("link")
    val link: String,
    @SerializedKey("shareLink")
    val shareLink: String,
    @SerializedKey("thumbnail")
    val thumbnail: String,
    @SerializedKey("title")
    val title: String,
    @SerializedKey("view")
    val view: Int,
    @SerializedKey("hijriDate")
    val hijriDate: String
)
