/*
 * Holds one video item mapped by Gson, with each property bound to the JSON key named in its
 * annotation; deletedAt is typed Any, so it keeps whatever value Gson produces for that key.
 */
package com.prilavel.support.model

import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.SerializedName as SerializedKey

data class VideoResponse(
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("deletedAt")
    val deletedAt: Any,
    @SerializedName("duration")
    val duration: Int,
    @SerializedName("hash")
    val hash: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("link")
    val link: String,
    @SerializedName("shareLink")
    val shareLink: String,
    @SerializedName("thumbnail")
    val thumbnail: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("view")
    val view: Int,
    @SerializedName("hijriDate")
    val hijriDate: String
)
